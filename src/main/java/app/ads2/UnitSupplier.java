package app.ads2;

import functions.NoArgCallback;

import core.UnitResult;

import D8.LambdaBase;

public final class UnitSupplier extends LambdaBase implements NoArgCallback {
    public static final UnitSupplier NO_OP = new UnitSupplier(0, 0);
    public static final UnitSupplier NO_OP_ALT = new UnitSupplier(0, 1);
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UnitResult.INSTANCE;
            default:
                return UnitResult.INSTANCE;
        }
    }

    public UnitSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
