/*
 * Zero-argument Kotlin function object that does nothing and returns Unit. The single INSTANCE can
 * be reused wherever such a no-op callback is needed.
 */
package pdf.merge.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyResultSupplier extends Lambda implements Function0 {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier(0);

    public EmptyResultSupplier(int i) {
        super(i);
    }

    @Override // functions.UnitCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
