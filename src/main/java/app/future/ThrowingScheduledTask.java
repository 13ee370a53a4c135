/*
 * Every setException call throws a NullPointerException, since throw null raises one; it never
 * returns.
 */
package app.future;

public final class ThrowingScheduledTask extends ScheduledFutureTask {
    @Override
    public final boolean setException(Throwable e) {
        throw null;
    }
}
