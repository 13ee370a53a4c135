/*
 * A callback that adds campaign, publisher platform and the captured notification type to the
 * Bundle it is invoked on, returning Unit.
 */
package analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NotificationBundle extends Lambda implements Function1 {
    public final int variant;

    public final String notificationType;

    /**
     * Argument order: the type string comes first and the variant second, while the fields are
     * declared the other way round.
     */
    public NotificationBundle(String str, int i) {
        super(1);
        this.variant = i;
        this.notificationType = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches write the same three keys, so the bundle comes out the same for every
        // variant; any value other than 0 takes the default branch.
        switch (this.variant) {
            case 0:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "$this$report");
                AbTestManager abTestManager = AbTestManager.INSTANCE;
                bundle.putString("user_campaign", abTestManager.getCampaign());
                bundle.putString("user_publisher_platform", abTestManager.getPublisherPlatform());
                bundle.putString("notification_type", this.notificationType);
                return Unit.INSTANCE;
            default:
                Bundle bundle2 = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle2, "$this$report");
                AbTestManager abTestManager2 = AbTestManager.INSTANCE;
                bundle2.putString("user_campaign", abTestManager2.getCampaign());
                bundle2.putString("user_publisher_platform", abTestManager2.getPublisherPlatform());
                bundle2.putString("notification_type", this.notificationType);
                return Unit.INSTANCE;
        }
    }
}
