/*
 * Two static, reassignable callbacks that default to do-nothing lambdas until replaced.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BannerListenerHolder {
    public static Function1 onPayload = UnitConsumer.NO_OP;
    public static Function0 onComplete = UnitSupplier.NO_OP;
}
