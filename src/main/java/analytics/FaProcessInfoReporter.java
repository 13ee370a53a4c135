/*
 * Coroutine body that builds and logs the FA_PROCESS_INFO analytics event. It combines the
 * captured first_now, success and way values with the user type, a coarse elapsed-time count and
 * process details from AbTestManager. It then sends the bundle to Firebase Analytics and echoes it
 * to logcat. create copies the captured values onto a new continuation, and invoke runs the body
 * straight away on the calling thread, because invokeSuspend has no suspension point.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FaProcessInfoReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String firstNow;
    public final boolean failed;
    public final String way;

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
        KProperty[] properties = AbTestManager.$$delegatedProperties;
        KProperty typeProperty = properties[3];
        // user_type is "0" only when the delegated user type equals 2300, and "1" otherwise.
        bundle.putString("user_type", ((Number) AbTestManager.userTypeDelegate.getValue(abTestManager, typeProperty)).intValue() == 2300 ? "0" : "1");
        // Integer division truncates: 95 minutes since start (5,700,000 ms) gives fa_count "3".
        bundle.putString("fa_count", String.valueOf(jElapsedRealtime));
        bundle.putString("fa_success", this.failed ? "0" : "1");
        String str = this.way;
        bundle.putString("fa_way", str);
        // user_fa is "1" only when way is exactly "user"; a null way counts as not equal.
        bundle.putString("user_fa", Intrinsics.areEqual(str, "user") ? "1" : "0");
        int myPid = android.os.Process.myPid();
        KProperty firstProcessProperty = properties[4];
        // first_process is "1" when this process's pid matches the pid stored in AbTestManager.
        bundle.putString("first_process", myPid != ((Number) AbTestManager.firstProcessDelegate.getValue(abTestManager, firstProcessProperty)).intValue() ? "0" : "1");
        bundle.putString("process_index", String.valueOf(abTestManager.getProcessIndex()));
        FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("FA_PROCESS_INFO", bundle);
        Log.d("firebase_report", "event:FA_PROCESS_INFO,bundle:" + bundle);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        boolean failed = this.failed;
        String str = this.way;
        // The constructor takes failed last, after the continuation, unlike the field order.
        return new FaProcessInfoReporter(this.firstNow, str, continuation2, failed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FaProcessInfoReporter faProcessInfoReporter = (FaProcessInfoReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        faProcessInfoReporter.invokeSuspend(unit);
        return unit;
    }

    public FaProcessInfoReporter(String str, String str2, Continuation continuation2, boolean failed) {
        super(2, continuation2);
        this.firstNow = str;
        this.failed = failed;
        this.way = str2;
    }
}
