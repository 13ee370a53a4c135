/*
 * A zero-argument function that returns Unit on every call, offered as two shared instances that
 * differ only in their stored mode.
 */
package app.split.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoopFunction extends Lambda implements Function0 {
    /**
     * Arity 0 matches Function0; the second constructor argument only sets mode.
     */
    public static final NoopFunction INSTANCE = new NoopFunction(0, 0);
    public static final NoopFunction ALT_INSTANCE = new NoopFunction(0, 1);
    public final int mode;

    public NoopFunction(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
