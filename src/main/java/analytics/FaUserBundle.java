/*
 * A stateless callback that stamps the Bundle it is invoked on with campaign, publisher platform
 * and a fixed user_fa of "1", returning Unit. It captures nothing, so the single INSTANCE serves
 * every report.
 */
package analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FaUserBundle extends Lambda implements Function1 {

    public static final FaUserBundle INSTANCE = new FaUserBundle(1);

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$report");
        AbTestManager abTestManager = AbTestManager.INSTANCE;
        bundle.putString("user_campaign", abTestManager.getCampaign());
        bundle.putString("user_publisher_platform", abTestManager.getPublisherPlatform());
        bundle.putString("user_fa", "1");
        return Unit.INSTANCE;
    }

    public FaUserBundle(int i) {
        super(i);
    }
}
