/*
 * Exposes the SDK version from O0_2.a() through one shared instance.
 */
package device.info;

import B4.O0_2;

public final class DeviceInfo {

    public final int getSdkVersion() {
        return O0_2.a();
    }

    public static final DeviceInfo instance = new DeviceInfo();

}
