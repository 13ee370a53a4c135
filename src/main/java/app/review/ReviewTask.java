/*
 * Runnable wrapper whose subclasses put their work in execute. run catches any Exception from
 * execute and, when a TaskCompletionSource was supplied, fails that source with it. The exception
 * therefore never reaches the thread running the task.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {

    public final TaskCompletionSource taskSource;

    public ReviewTask() {
        this.taskSource = null;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.taskSource;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }

    public ReviewTask(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
