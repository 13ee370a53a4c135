package app.ui.misc;

import app.functions.UnitCallback;
import D8.LambdaBase;
import app.core.Unit;

/**
 * A callback that does nothing and always returns Unit. The int is only passed to the LambdaBase
 * constructor.
 */
public final class ReturnUnitFunction extends LambdaBase implements UnitCallback {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReturnUnitFunction(int i) {
        super(i);
    }
}
