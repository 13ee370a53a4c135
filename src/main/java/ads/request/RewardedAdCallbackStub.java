/*
 * Adapts RewardedAdCallbackBase calls to a RewardedCallback. onUserEarnedReward passes the
 * parcel's converted error to onAdFailedToLoad, and onAdShown hands the stored data object to
 * onAdLoaded.
 */
package ads.request;

import callbacks.RewardedCallback;

public final class RewardedAdCallbackStub extends RewardedAdCallbackBase {

    public final RewardedCallback callback;
    /**
     * Fixed at construction and passed to onAdLoaded. A null value stops that call.
     */
    public final Object data;

    public RewardedAdCallbackStub(RewardedCallback rewardedCallback, Object data) {
        this.callback = rewardedCallback;
        this.data = data;
    }

    @Override
    public final void onUserEarnedReward(ResultParcel resultParcel) {
        RewardedCallback callback = this.callback;
        if (callback != null) {
            callback.onAdFailedToLoad(resultParcel.toAdError());
        }
    }

    @Override
    public final void onAdShown() {
        RewardedCallback callback = this.callback;
        // Both the callback and the data must be non-null; otherwise the event is dropped.
        if (callback != null && this.data != null) {
            callback.onAdLoaded(this.data);
        }
    }
}
