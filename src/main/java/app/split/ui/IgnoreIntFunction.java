/*
 * A shared one-argument function that reads its argument as a Number and returns Unit; a
 * non-Number argument fails the cast.
 */
package app.split.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IgnoreIntFunction extends Lambda implements Function1 {
    /**
     * Arity 1 is passed to Lambda to match Function1; PageAdapter uses this instance as its
     * default page callback.
     */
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
