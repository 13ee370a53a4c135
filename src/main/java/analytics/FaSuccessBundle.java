/*
 * Fills the Bundle it is invoked on with campaign and publisher platform from AbTestManager, a
 * fixed user_fa of "2", and the success flag and way captured at construction, then returns Unit.
 * Every value is a string, with success written as "1" or "0".
 */
package analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FaSuccessBundle extends Lambda implements Function1 {
    public final boolean success;
    public final String way;

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$report");
        AbTestManager abTestManager = AbTestManager.INSTANCE;
        bundle.putString("user_campaign", abTestManager.getCampaign());
        bundle.putString("user_publisher_platform", abTestManager.getPublisherPlatform());
        bundle.putString("user_fa", "2");
        bundle.putString("fa_success", this.success ? "1" : "0");
        bundle.putString("fa_way", this.way);
        return Unit.INSTANCE;
    }

    public FaSuccessBundle(boolean success, String str) {
        super(1);
        this.success = success;
        this.way = str;
    }
}
