// Stand-in for Firebase's internal direct executor (the SDK is not served): runs each task at once on the caller's
// thread.
package concurrent;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
