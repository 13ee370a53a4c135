package app.billing;

import functions.UnitCallback;

import D8.LambdaBase;

import unit.Unit;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class NoOpCallback extends LambdaBase implements UnitCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    public NoOpCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
