/*
 * Declares, as an Android IInterface, eleven factory calls that each take one or two p4.a_2
 * arguments, most also an ad unit id, AdSizeParcel, Ka or int, and return an object of the
 * declared type. Nothing here imposes an order between the calls.
 */
package ads.request;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.internal.ads.Ka;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.P8_2;
import com.google.android.gms.internal.ads.wd;

public interface AdManagerCreator extends IInterface {

    AdManagerInterface createInterstitialAdManager(p4.a_2 context, AdSizeParcel adSize, String adUnitId, Ka adInfo, int orientation);

    AppEventManagerInterface createAppEventManager(p4.a_2 context, Ka adInfo, int orientation);

    P8_2 createNativeAdViewDelegate(p4.a_2 view, p4.a_2 overlay);

    wd createBannerAdManager(p4.a_2 context, Ka adInfo, int orientation);

    Mc createSearchAdManager(p4.a_2 context, String adUnitId, Ka adInfo, int orientation);

    /**
     * This is the only method returning AdManagerInterface that takes no Ka argument.
     */
    AdManagerInterface createBannerAdManagerWithoutUnit(p4.a_2 context, AdSizeParcel adSize, String adUnitId, int orientation);

    /**
     * Its parameters match createInterstitialAdManager exactly, so only the method name tells a
     * caller which one is invoked.
     */
    AdManagerInterface createInterstitialAdManagerDirect(p4.a_2 context, AdSizeParcel adSize, String adUnitId, Ka adInfo, int orientation);

    AdManagerInterface createRewardedVideoAdManager(p4.a_2 context, AdSizeParcel adSize, String adUnitId, Ka adInfo, int orientation);

    NativeAdLoader createRewardedAdManager(p4.a_2 context, String adUnitId, Ka adInfo, int orientation);

    Nb getMobileAdsSettingsManager(p4.a_2 iObjectWrapper);

    Hb createAdLoader(p4.a_2 iObjectWrapper, Ka adInfo, int i);
}
