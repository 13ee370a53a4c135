/*
 * Handles dismissal of the consent form. It logs whether ads may now be requested and any form
 * error, then runs the owner's dismiss callback if one is set.
 */
package app.config;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager owner;

    public ConsentFormListener(ConsentManager consentManager) {
        this.owner = consentManager;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        Log.e("UMPManager", "广告条款提示已关闭");
        if (this.owner.consentInformation.canRequestAds()) {
            Log.e("UMPManager", "已同意广告展示");
        } else {
            Log.e("UMPManager", "未同意广告展示");
        }
        if (formError != null) {
            Log.e("UMPManager", "loadAndShowError=" + formError.getMessage());
        }
        // The callback runs on both consent and refusal and after an error, so the callback must
        // check canRequestAds itself.
        Function0 callback = this.owner.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
