package app.search.ui;

import D8.LambdaBase;
import C8.NoArgCallback;
import p8.UnitResult;

public final class UnitLambda extends LambdaBase implements NoArgCallback {

    public static final UnitLambda NO_OP_FIRST = new UnitLambda(0, 0);
    public static final UnitLambda NO_OP_SECOND = new UnitLambda(0, 1);

    public final int variant;

    public UnitLambda(final int n, final int variant) {
        super(n);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return UnitResult.INSTANCE;
            }
            default: {
                return UnitResult.INSTANCE;
            }
        }
    }
}
