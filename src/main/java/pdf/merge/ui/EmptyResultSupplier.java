package pdf.merge.ui;

import functions.UnitCallback;

import D8.LambdaBase;

import base.Unit;

/**
 * A no-op callback that returns Unit; the shared INSTANCE avoids allocating a new one for each
 * use.
 */
public final class EmptyResultSupplier extends LambdaBase implements UnitCallback {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier(0);

    public EmptyResultSupplier(int i) {
        super(i);
    }

    @Override // functions.UnitCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
