/*
 * Stand-in for an internal interface of the Google Mobile Ads SDK (not served): the native ad view's
 * delegate, which NativeAdView.destroy() reaches as b.F1(). No ad fills here, so a view holds none.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface P8_2 {
    void F1() throws RemoteException;
}
