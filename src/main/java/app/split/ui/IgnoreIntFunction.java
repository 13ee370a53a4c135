package app.split.ui;

import D8.Lambda;

import C8.Function1;

import p8.Unit;

/**
 * Default page-selection callback. It unboxes the argument, so a non-Number throws
 * ClassCastException, and otherwise does nothing.
 */
public final class IgnoreIntFunction extends Lambda implements Function1 {
    public static final IgnoreIntFunction INSTANCE = new IgnoreIntFunction(1);

    public IgnoreIntFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
