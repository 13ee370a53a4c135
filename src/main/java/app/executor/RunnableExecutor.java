/*
 * Runs a runnable on the executor held by the implementing ExecutorHolder object.
 */
package app.executor;

import androidx.room.B_2;

import p1.ExecutorHolder;

public interface RunnableExecutor {
    default void execute2(Runnable runnable) {
        B_2 executor = (B_2) ((ExecutorHolder) this).executor;
        executor.execute(runnable);
    }
}
