package app.config;

import M8.H_2;
import M8.z_2;

public abstract class AdIdHolder {

    public static String advertisingId;

    static {
        advertisingId = "";
        // Loading this class starts the fetch; advertisingId reads as empty until that fetch
        // completes.
        z_2.q(z_2.a(H_2.b), null, null, new AdIdFetchJob(2, null), 3);
    }
}
