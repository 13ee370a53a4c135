package app.listener;

import result.Result;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface ResultListener {
    void onResult(Result result);
}
