/*
 * Runs one of seven behaviours on the single argument passed to invoke, chosen by the branch
 * number fixed at construction. The three Object fields hold the values that behaviour captured,
 * and their real types depend on branch: ad queue, list and place for 0; callbacks and contexts
 * for 1, 2 and the default; report strings for 3; activity, popup and file for 4 and 5. Any branch
 * outside 0 to 5 runs the default case, and the two-argument constructor always picks it.
 */
package app.ads;

import B5.B_2;

import common.ToastUtils;

import K8.FolderChosenCallback;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.P_2;

import b7.A_2;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.lock.PDFCryptActivity;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;
import com.ixvoro.pdf.popup.SetPasswordPopup;
import com.google.android.gms.internal.ads.Yb;

import java.util.List;

import p8.n_2;

import w0.p_2;

import app.config.PdfTools;
import app.ads2.AdCandidate;
import app.ads2.BannerListenerHolder;
import app.crypt.SetPasswordTask;
import app.preference.PreferenceStore;
import analytics.AbTestManager;

public final class ActionCallback extends D8.j_2 implements C8.l_2 {
    public final int branch;
    public final Object sessionHandle;
    public final Object payload;
    public final Object sink;

    /**
     * General constructor: i selects the case in invoke, and obj, obj2 and obj3 must have the
     * types that case casts them to, or invoke throws ClassCastException.
     */
    public ActionCallback(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.branch = i;
        this.sessionHandle = obj;
        this.payload = obj2;
        this.sink = obj3;
    }

    /**
     * Fixes branch 6, which reaches the default case; the sink is taken from the static p_2.a and
     * is later cast to C8.p_2 there.
     */
    public ActionCallback(FolderChosenCallback callback, Yb yb) {
        super(1);
        this.branch = 6;
        Object onUndelivered = p_2.a;
        this.sessionHandle = callback;
        this.payload = yb;
        this.sink = onUndelivered;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                AdCandidate adCandidate = (AdCandidate) obj;
                D8.i.f(adCandidate, "it");
                // The queue update and the AdManager notification run together under the
                // BannerListenerHolder class lock, so other code that locks that class sees both
                // steps or neither.
                synchronized (BannerListenerHolder.class) {
                    A_2 adQueue = (A_2) this.sessionHandle;
                    List list = (List) this.payload;
                    AdPlace adPlace = (AdPlace) this.sink;
                    adQueue.o(adCandidate);
                    AdManager.INSTANCE.notifyPlace(list, adPlace, list);
                }
                return n_2.a;
            }
            case 1: {
                Throwable exception = (Throwable) obj;
                B_2 symbol = O8.j_2.l;
                Object exceptionHandlerKey = this.sessionHandle;
                // Skips all work when the captured sessionHandle is the sentinel O8.j_2.l.
                if (exceptionHandlerKey != symbol) {
                    C8.l_2 exceptionHandlerInvoke = ((O8.h) this.payload).b;
                    t8.j_2 coroutineContext = ((U8.e_2) (U8.f_2) this.sink).a;
                    F1.a_2 undelivered = R8.a_2.a(exceptionHandlerInvoke, exceptionHandlerKey, null);
                    // A null result from R8.a_2.a passes nothing on; otherwise it goes to M8.z_2.l
                    // with the captured context.
                    if (undelivered != null) {
                        M8.z_2.l(undelivered, coroutineContext);
                    }
                }
                return n_2.a;
            }
            case 2: {
                Throwable e = (Throwable) obj;
                // Same flow as case 1 without the sentinel check: callback, element and context
                // come straight from the three fields.
                F1.a_2 undelivered = R8.a_2.a((C8.l_2) this.sessionHandle, this.payload, null);
                if (undelivered != null) {
                    M8.z_2.l(undelivered, (t8.j_2) this.sink);
                }
                return n_2.a;
            }
            case 3: {
                BaseBundle $this$report = (Bundle) obj;
                D8.i.f($this$report, "$this$report");
                $this$report.putString("user_campaign", AbTestManager.INSTANCE.getCampaign());
                $this$report.putString("user_publisher_platform", AbTestManager.INSTANCE.getPublisherPlatform());
                String currency = (String) this.sessionHandle;
                $this$report.putString("user_ad_currency", currency);
                // "0" is stored for USD in any letter case and "1" otherwise: "usd" gives "0",
                // "EUR" gives "1", and a null currency gives "1" because equalsIgnoreCase(null) is
                // false.
                String usdFlag = "USD".equalsIgnoreCase(currency) ? "0" : "1";
                $this$report.putString("user_ad_usd", usdFlag);
                String microValue = (String) this.payload;
                $this$report.putString("user_ad_micro_value", microValue);
                String adFormat = (String) this.sink;
                $this$report.putString("user_ad_format", adFormat);
                return n_2.a;
            }
            case 4: {
                String password = (String) obj;
                D8.i.f(password, "it");
                LifecycleCoroutineScopeImpl coroutineScope = P_2.f((PDFCryptActivity) this.sessionHandle);
                T8.e_2 coroutineDispatcher = M8.H_2.a;
                N8.d_2 mainDispatcher = R8.o_2.a;
                FileInfo fileInfo = (FileInfo) this.sink;
                SetPasswordPopup setPasswordPopup = (SetPasswordPopup) this.payload;
                PDFCryptActivity pdfCryptActivity = (PDFCryptActivity) this.sessionHandle;

                // The password work runs as SetPasswordTask in the activity's lifecycle coroutine
                // scope, so it is tied to that activity, and this callback returns without waiting
                // for it.
                M8.z_2.q(coroutineScope, mainDispatcher, null, new SetPasswordTask(setPasswordPopup,pdfCryptActivity,fileInfo,password,null), 2);
                return n_2.a;
            }
            case 5: {
                String password = (String) obj;
                D8.i.f(password, "it");
                FileInfo fileInfo2 = (FileInfo) this.sessionHandle;
                boolean can = PdfTools.canOpenWithPassword(fileInfo2.getFilePath(), password);
                Context context = (Context) this.sink;
                // On a match the popup is dismissed before the split screen opens with that
                // password; on a mismatch a toast is shown and the popup stays open for another
                // try.
                if (can) {
                    ((SetPasswordPopup) this.payload).dismiss();
                    int flag = PDFSplitInfoActivity.DEFAULT_FLAG;
                    PreferenceStore.openSplitInfo(context, fileInfo2, password);
                } else {
                    ToastUtils.show(context.getString(R.string.err_password));
                }
                return n_2.a;
            }
            default: {
                Throwable e2 = (Throwable) obj;
                ((C8.l_2) this.sessionHandle).invoke(e2);
                Yb yb = (Yb) this.payload;
                ((O8.h) yb.c).k(e2, false);
                n_2 unit;
                n_2 delivered;
                // Each g() result that is neither null nor an O8.n_2 goes to the sink with the
                // throwable; the loop stops at the first null or O8.n_2, so it ends only once g()
                // yields one.
                do {
                    Object state = ((O8.h) yb.c).g();
                    if (state instanceof O8.n_2) state = null;
                    unit = n_2.a;
                    if (state == null) {
                        delivered = null;
                    } else {
                        ((C8.p_2) this.sink).invoke(state, e2);
                        delivered = unit;
                    }
                } while (delivered != null);
                return unit;
            }
        }
    }
}
