/*
 * Stand-in for Google User Messaging Platform (com.google.android.ump; an outside service): no consent is
 * required here, so an update succeeds at once, ads may be requested and no form is shown.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
