/*
 * Supplies an AdInstance on demand through its single getAd method.
 */
package app.ads;

import app.ads.report.AdInstance;

public interface AdSource {
    AdInstance getAd();
}
