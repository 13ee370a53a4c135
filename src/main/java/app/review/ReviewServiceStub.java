/*
 * Abstract ReviewService base that passes 0 to its superclass constructor and exposes initMarker
 * as 0.
 */
package app.review;

public abstract class ReviewServiceStub extends com.google.android.gms.internal.play_billing.e_2 implements ReviewService {
    public static final int initMarker = 0;

    protected ReviewServiceStub() {
        super(0);
    }
}
