/*
 * Starts the consent flow for one activity. requestConsent stores the dismiss callback and
 * requests a consent info update. ConsentInfoListener then either runs the callback or shows the
 * consent form.
 */
package app.config;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

public final class ConsentManager {

    public final Activity activity;

    public final ConsentInformation consentInformation;

    /**
     * Null until requestConsent runs; the listeners read this field when they fire, so a later
     * request replaces the callback that earlier pending listeners will call.
     */
    public Function0 dismissCallback;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        this.consentInformation = consentInformation;
    }

    public final void requestConsent(Function0 dismissCallback) {
        Log.e("UMPManager", "request");
        this.dismissCallback = dismissCallback;
        // Built with no options set, so the request uses the builder's defaults.
        ConsentRequestParameters consentRequestParametersBuild = new ConsentRequestParameters.Builder().build();
        ConsentInfoListener successListener = new ConsentInfoListener(this);
        ConsentInfoListener failureListener = new ConsentInfoListener(this);
        this.consentInformation.requestConsentInfoUpdate(this.activity, consentRequestParametersBuild, successListener, failureListener);
    }
}
