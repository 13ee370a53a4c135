package app.docview.actions;

import core.UnitResult;

import functions.NoArgCallback;

public final class UnitFunction extends lambdas.LambdaBase implements NoArgCallback {
    public static final UnitFunction INSTANCE = new UnitFunction(0);

    public UnitFunction(int i) {
        super(i);
    }

    @Override // functions.NoArgCallback
    public final Object invoke() {
        return UnitResult.INSTANCE;
    }
}
