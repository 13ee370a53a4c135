/*
 * No-op Function0 that returns Unit; SubsActivityAction installs it as the language adapter's
 * long-click callback.
 */
package app.ui.misc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReturnUnitFunction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReturnUnitFunction(int i) {
        super(i);
    }
}
