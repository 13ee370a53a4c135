/*
 * Kotlin Function0 values whose result depends on the mode. Modes 0 and 1 return Unit, mode 2
 * returns a new LazyComponent, and any other mode returns the result of z_2.a applied to R8.o_2.a.
 */
package app.launch;

import M8.H_2;
import M8.z_2;

import app.components.LazyComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFunction extends Lambda implements Function0 {
    /**
     * Shared instances, one for each mode from 0 to 4, all with arity 0.
     */
    public static final ProviderFunction FIRST = new ProviderFunction(0, 0);
    public static final ProviderFunction SECOND = new ProviderFunction(0, 1);
    public static final ProviderFunction THIRD = new ProviderFunction(0, 2);
    public static final ProviderFunction FOURTH = new ProviderFunction(0, 3);
    public static final ProviderFunction FIFTH = new ProviderFunction(0, 4);
    public final int mode;

    public ProviderFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            case 1:
                // Modes 0 and 1 do no work and only return Unit.
                return Unit.INSTANCE;
            case 2:
                return new LazyComponent();
            // Mode 3 and every higher mode return the result of the same call.
            case 3:
                T8.e_2 dispatcher = H_2.a;
                return z_2.a(R8.o_2.a);
            default:
                T8.e_2 dispatcher2 = H_2.a;
                return z_2.a(R8.o_2.a);
        }
    }
}
