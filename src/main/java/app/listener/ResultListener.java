/*
 * Single-method callback that is handed a Result.
 */
package app.listener;

import com.google.android.gms.common.api.Result;

public interface ResultListener {
    void onResult(Result result);
}
