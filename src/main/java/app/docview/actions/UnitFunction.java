/*
 * Zero-argument function that returns Unit on every call and holds no state, shared through the
 * single INSTANCE built with arity 0.
 */
package app.docview.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitFunction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final UnitFunction INSTANCE = new UnitFunction(0);

    public UnitFunction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
