/*
 * A zero-argument lambda that returns Unit and does nothing else; both shared instances behave
 * alike.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier NO_OP = new UnitSupplier(0, 0);
    public static final UnitSupplier NO_OP_ALT = new UnitSupplier(0, 1);
    /**
     * Distinguishes NO_OP (0) from NO_OP_ALT (1), though invoke returns Unit.INSTANCE for either.
     */
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public UnitSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
