/*
 * One listener serves both outcomes of a consent info update. On failure it runs the owner's
 * callback and logs the error. On success it runs the callback at once if ads can already be
 * requested. Otherwise it loads and shows the consent form, and the callback runs later through
 * ConsentFormListener on dismissal.
 */
package app.config;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager owner;

    public ConsentInfoListener(ConsentManager consentManager) {
        this.owner = consentManager;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError it) {
        // The flow ends here without showing a form; the callback still runs so the caller is not
        // left waiting.
        Function0 callback = this.owner.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        Log.e("UMPManager", "requestConsentError=" + it.getMessage());
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInformation = this.owner.consentInformation;
        Log.e("UMPManager", "loadAndShow " + consentInformation.canRequestAds() + " " + consentInformation.isConsentFormAvailable());
        if (consentInformation.canRequestAds()) {
            Function0 callback = this.owner.dismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        } else {
            // The callback is deferred until the form is dismissed, which ConsentFormListener
            // handles.
            ConsentFormListener consentFormListener = new ConsentFormListener(this.owner);
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.owner.activity, consentFormListener);
        }
    }
}
