/*
 * Future extended with runOn, pairing a runnable with an executor.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface TaskFuture extends Future {
    void runOn(Runnable runnable, Executor executor);
}
