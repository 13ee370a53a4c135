/*
 * Coroutine body that builds and logs the FA_PAGE_INFO event. It combines the captured first_now,
 * open_way and open_way_name with the user type, a 30-minute elapsed count and the process index
 * from AbTestManager. It then sends the bundle to Firebase Analytics and to logcat. create copies
 * the three captured strings onto a new continuation, and invoke runs the body at once because
 * invokeSuspend has no suspension point.
 */
package analytics;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.ixvoro.pdf.AppApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PageInfoReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String firstNow;
    public final String openWay;
    public final String openWayName;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Elapsed time since start, in 30-minute units
        long jElapsedRealtime = (SystemClock.elapsedRealtime() - AppApplication.startElapsedTime) / 1800000L;
        Bundle bundle = new Bundle();
        bundle.putString("first_now", this.firstNow);
        AbTestManager abTestManager = AbTestManager.INSTANCE;
        abTestManager.getClass();
        KProperty typeProperty = AbTestManager.$$delegatedProperties[3];
        // user_type is "0" only for a delegated value of 2300, and "1" for anything else.
        bundle.putString("user_type", ((Number) AbTestManager.userTypeDelegate.getValue(abTestManager, typeProperty)).intValue() == 2300 ? "0" : "1");
        // Truncating division: 59 minutes since start gives "1", and 60 minutes gives "2".
        bundle.putString("fa_count", String.valueOf(jElapsedRealtime));
        // open_way and open_way_name are passed through as given; Bundle stores a null value if
        // either is null.
        bundle.putString("open_way", this.openWay);
        bundle.putString("open_way_name", this.openWayName);
        bundle.putString("process_index", String.valueOf(abTestManager.getProcessIndex()));
        FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("FA_PAGE_INFO", bundle);
        Log.d("firebase_report", "event:FA_PAGE_INFO,bundle:" + bundle);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.openWay;
        String str2 = this.openWayName;
        return new PageInfoReporter(this.firstNow, str, str2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageInfoReporter pageInfoReporter = (PageInfoReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pageInfoReporter.invokeSuspend(unit);
        return unit;
    }

    public PageInfoReporter(String str, String str2, String str3, Continuation continuation2) {
        super(2, continuation2);
        this.firstNow = str;
        this.openWay = str2;
        this.openWayName = str3;
    }
}
