/*
 * Zero-argument function that does nothing and returns Unit. SignatureAdapter uses the shared
 * INSTANCE as its default emptyProvider.
 */
package app.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier(0);

    public UnitSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
