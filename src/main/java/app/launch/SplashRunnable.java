/*
 * Runs one of three splash-screen steps on a SplashActivity, chosen by actionId when the runnable
 * is built. 0 launches SplashStartCoroutine in the activity's lifecycle scope on the main
 * dispatcher. 1 tries to show the start-placement ad and either falls back to startBackgroundTasks
 * or records the ad show in analytics. Any other value calls startBackgroundTasks directly.
 */
package app.launch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.binding.ProgressRectBinding;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdScreen;
import app.ads.AnalyticsLogger;

import app.ads.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;
import app.pdf.helper.ActivityCompanion;
import app.tracking.EventTracker;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.page.start.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SplashRunnable implements Runnable {

    public final int actionId;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                ActivityCompanion companion = SplashActivity.Companion;
                // Throws NullPointerException if activity is null, before any launch is attempted.
                Intrinsics.checkNotNullParameter(activity, "");
                // The lifecycle scope cancels this coroutine when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashStartCoroutine(activity, null));
                break;
            }
            case 1: {
                ActivityCompanion companion = SplashActivity.Companion;
                SplashActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "");
                AdManager adManager = AdManager.INSTANCE;
                // Both callbacks passed to showAd lead to proceed, so the splash moves on
                // whichever of them the ad manager calls.
                AdShowCallback adLoadLambda = () -> activity2.proceed();
                AdShowCallback permissionLambda = () -> activity2.proceed();
                // When showAd returns false the activity starts its background tasks here; when it
                // returns true, moving on is left to the proceed callbacks.
                if (!AdManager.showAd(activity2, AdPlace.Start, null, adLoadLambda, permissionLambda, null, null, AdScreen.Loading)) {
                    activity2.startBackgroundTasks();
                    break;
                } else {
                    ((ProgressRectBinding) activity2.getBinding()).dividerView.setVisibility(0);
                    Bundle bundle = new Bundle();
                    Context appContext = AppApplication.appContext;
                    Context context = com.bumptech.glide.c_2.e();
                    FirebaseAnalytics.getInstance(context).logEvent("ad_openplacement_show", bundle);
                    Log.d("firebase_report", "ad_openplacement_show");
                    AnalyticsLogger.logEvent("openad_show", new Bundle(), "firebase_report", "openad_show");
                    EventTracker.track("", null);
                    break;
                }
            }
            default: {
                ActivityCompanion companion = SplashActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "");
                activity.startBackgroundTasks();
            }
        }
    }
}
