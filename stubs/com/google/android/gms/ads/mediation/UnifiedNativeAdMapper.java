/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.mediation, not served): the native ad
 * mapper of a mediation adapter, with the two switches the app's merged adapter code reads.
 */
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public void setOverrideImpressionRecording(boolean override) {
        overrideImpressionRecording = override;
    }

    public boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    public void setOverrideClickHandling(boolean override) {
        overrideClickHandling = override;
    }
}
