/*
 * Expiry test for cached ad candidates: true once an hour (3,600,000 ms) has passed since the
 * candidate's timestamp, so one stamped at 1,000,000 expires at 4,600,000, and an expired
 * candidate's place status is reset to 0 as a side effect.
 */
package app.ads;

import app.ads2.AdCandidate;

public final class AdExpiryCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AdExpiryCheck EXPIRY_CHECK = new AdExpiryCheck(1);

    public AdExpiryCheck(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        AdCandidate adWrapper = (AdCandidate) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adWrapper, "adWrapper");
        boolean evaluationResult = System.currentTimeMillis() >= adWrapper.timestampMillis + 1000L * 60 * 60;
        if (evaluationResult) {
            AdManager.placeStatus.put(adWrapper.placeInfo.key, 0);
        }
        return evaluationResult;
    }
}
