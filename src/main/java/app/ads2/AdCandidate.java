/*
 * Immutable record of one ad candidate: an identifier, a timestamp in milliseconds, a priority and
 * the placement it belongs to, where the placement must be non-null.
 */
package app.ads2;

import app.ads.AdPlace;

import kotlin.jvm.internal.Intrinsics;

public final class AdCandidate {
    public final Object adId;
    public final int priority;
    public final AdPlace placeInfo;
    public final long timestampMillis;

    public AdCandidate(Object adId2, long timestampMillis2, int priority2, AdPlace placeInfo2) {
        Intrinsics.checkNotNullParameter(placeInfo2, "place");
        this.adId = adId2;
        this.timestampMillis = timestampMillis2;
        this.priority = priority2;
        this.placeInfo = placeInfo2;
    }
}
