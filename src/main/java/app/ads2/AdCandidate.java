package app.ads2;

import app.ads.AdPlace;

import runtime.Checks;

public final class AdCandidate {
    public final Object adId;
    public final int format;
    public final AdPlace placeInfo;
    public final long timestampMillis;

    public AdCandidate(Object adId2, long timestampMillis2, int format2, AdPlace placeInfo2) {
        Checks.notNullParameter(placeInfo2, "place");
        this.adId = adId2;
        this.timestampMillis = timestampMillis2;
        this.format = format2;
        this.placeInfo = placeInfo2;
    }
}
