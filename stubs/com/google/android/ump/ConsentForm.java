/*
 * Stand-in for Google User Messaging Platform (com.google.android.ump; an outside service): no consent is
 * required here, so an update succeeds at once, ads may be requested and no form is shown.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
