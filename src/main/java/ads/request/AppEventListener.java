/*
 * Declares one callback that receives an app event's name and data strings.
 */
package ads.request;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String data);
}
