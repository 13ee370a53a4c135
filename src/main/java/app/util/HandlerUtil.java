/*
 * Creates a Handler whose posted messages are asynchronous; Handler.createAsync requires API 28.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerUtil {

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
