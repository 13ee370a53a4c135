/*
 * Stand-in for an internal class of the Google Mobile Ads SDK (not served; the build merged some of its
 * mediation code into the app): only the members the app's files call. No mediation adapter runs here.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The remote listener of a mediation adapter: a clicked, v impression, w1 opened, x1 closed. */
public interface Pa {
    void a() throws RemoteException;

    void v() throws RemoteException;

    void w1() throws RemoteException;

    void x1() throws RemoteException;
}
