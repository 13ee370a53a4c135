/*
 * No-argument callback that does nothing and returns Unit; the two shared instances differ only in
 * mode, and both modes take the same path.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction unitInstance = new NoOpAction(0, 0);
    public static final NoOpAction indexedUnitInstance = new NoOpAction(0, 1);
    public final int mode;

    public NoOpAction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
