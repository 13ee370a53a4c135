/*
 * A no-argument function that returns Unit in either variant, so NO_OP_FIRST and NO_OP_SECOND both
 * do nothing when invoked; the first constructor argument is the arity given to Lambda.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {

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
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
