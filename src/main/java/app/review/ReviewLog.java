/*
 * Holds one shared static ServiceLogger for the review code.
 */
package app.review;

import app.service.ServiceLogger;

public abstract class ReviewLog {
    public static final ServiceLogger logger = new ServiceLogger("PhoneskyVerificationUtils");
}
