/*
 * Declares what an ad manager object exposes as an IInterface, so callers can use a local object
 * or a binder proxy in the same way. It covers loading requests and checking whether one can load,
 * lifecycle calls, ad size and view attachment, and setters for listeners, callbacks, consent
 * flags and settings. It also declares queries for ad unit id, adapter details, load state and
 * metadata. The interface sets no call order; that is left to implementations.
 */
package ads.request;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.N7_2;
import com.google.android.gms.internal.ads.k6_2;

import wrapper.RemoteObject;

public interface AdManagerInterface extends IInterface {
    VideoControllerInterface getVideoController();

    AppEventListener getAppEventListener();

    boolean isAdLoaded();

    Bundle getAdMetadata();

    NativeAdListener getNativeAdListener();

    VideoController getRewardedListener();

    RemoteObject getWrapper();

    void loadAd(AdRequestParcel2 request, AdLoadCallback callback);

    void setImmersiveMode(boolean enabled);

    void setFullScreenCallback(FullScreenCallback callback);

    void setAdSizeListener(AdSizeListener adSizeListener);

    String getAdUnitId();

    String getAdapterVersion();

    String getMediationAdapterName();

    void setRewardedAdCallback(RewardedAdCallback callback);

    void pause();

    void resume();

    void destroy();

    void stopLoading();

    void showAdSurface();

    void setAppEventListenerSettings(AppEventListenerSettings appEventListenerSettings);

    void showInterstitial();

    void prepare();

    void setMuted(boolean muted);

    boolean isPlaying();

    boolean isReady();

    /**
     * Declared alongside pause, resume and destroy above; this interface does not define how the
     * two sets relate.
     */
    void onPause();

    void onResume();

    void onDestroy();

    void attachView(RemoteObject objectWrapper);

    void clearAds();

    void setAppEventListener(AppEventListener appEventListener);

    void setAdSize(AdSizeParcel adSizeParcel);

    void setVideoController(VideoControllerInterface videoControllerInterface);

    void setConsentFlags(ConsentFlagsParcel consentFlagsParcel);

    void setAdMetadataListener(Cc metadataListener);

    boolean canLoad(AdRequestParcel2 adRequestParcel);

    void setAdSettings(N7_2 adSettings);

    void setPaidEventListener(ServiceHolder serviceHolder);

    AdSizeParcel getAdSize();

    void setAdVideoSettings(k6_2 videoSettings);
}
