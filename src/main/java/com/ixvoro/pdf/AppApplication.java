/*
 * Sets up the process-wide application object. It stores the context in static fields and
 * initializes Firebase (performance, crash reporting, remote config and messaging), the PDF
 * library, Facebook, Adjust attribution and billing. It also restores per-day session counters
 * from SharedPreferences into SessionTracker. onCreate runs these steps in one fixed sequence, and
 * work that must wait is handed to completion listeners, an install-referrer callback and a
 * GlobalScope coroutine. The static flags declared here are shared with AppObserver, which changes
 * isInBackground, recordNewFiles and showSplashOnResume as the process moves between foreground
 * and background.
 */
package com.ixvoro.pdf;

import callbacks.SwitchAdapter;



import kotlin.jvm.internal.Intrinsics;

import listeners.StartupListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import app.locale.LanguageManager;

import config.ImageSource;
import app.config.AppConfigHolder;

import analytics.SessionTracker;

import app.notify.NotificationHelper;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.billing2.PremiumManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.installreferrer.api.InstallReferrerClient;
import com.ixvoro.pdf.fa.appwidgets.FunctionAppWidget;
import com.bumptech.glide.c_2;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import referrer.InstallReferrerCallback;
import callbacks.CallbackAdapter;
import app.task.AdidReadListener;
import app.launch.StartupCoroutine;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.ConfigurationConstants;
import com.google.firebase.perf.logging.AndroidLogger;


import com.google.firebase.messaging.FirebaseMessaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import app.billing.BillingManager;

import kotlin.collections.ArraysKt;



import app.prefs.PrefsHolder;

import util.ResultUtils;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppApplication extends Application {
    /**
     * Set first in attachBaseContext to the raw base context, then replaced in onCreate by the
     * Application itself, so anything reading it before onCreate gets the unwrapped context.
     */
    public static Context appContext;
    /**
     * Set to true by AppObserver each time the app goes to the background; nothing in these files
     * sets it back to false.
     */
    public static boolean recordNewFiles;
    /**
     * Captured when the class is initialized, as milliseconds since boot including deep sleep, so
     * it marks process start and does not move with wall-clock changes.
     */
    public static final long startElapsedTime = SystemClock.elapsedRealtime();
    /**
     * Starts true because no UI is visible at launch; AppObserver sets it false on the process
     * ON_START event and true again on ON_STOP.
     */
    public static boolean isInBackground = true;
    /**
     * When true, returning to the foreground relaunches SplashActivity. Setting it false skips
     * that once, and AppObserver restores it to true on the next start.
     */
    public static boolean showSplashOnResume = true;
    public static String appTag = "";

    @Override
    public final void attachBaseContext(@NonNull Context context) {

        appContext = context;
        // The base context is wrapped by LanguageManager before the framework attaches it, so
        // resources resolved through this Application follow the app's chosen language.
        super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(context));
    }

    @Override
    public final void onCreate() {


        super.onCreate();
        // Replaces the unwrapped context stored in attachBaseContext with the Application, which
        // lives as long as the process.
        appContext = this;

        // Channels are created first, because on Android 8 and later a notification posted to a
        // channel that does not exist is not shown.
        NotificationHelper.INSTANCE.createNotificationChannels(com.bumptech.glide.c_2.e());

        // Firebase must be initialized before the FirebaseApp.getInstance calls below, which throw
        // IllegalStateException when no default app exists.
        FirebaseApp.initializeApp(com.bumptech.glide.c_2.e());

        // Enable Firebase Performance collection
        FirebasePerformance performance = FirebaseApp.getInstance().get(FirebasePerformance.class);
        Boolean enabled = Boolean.TRUE;
        // The labeled block lets the catch below leave the whole performance setup and continue
        // with the rest of onCreate.
        perfSetup:
        {
            // Locks the performance instance while its config cache and collectionEnabled field
            // are changed.
            synchronized (performance) {
                try {
                    FirebaseApp.getInstance();
                } catch (IllegalStateException e) {
                    break perfSetup;
                }
                // A permanent disable in the config resolver takes precedence: collection settings
                // are left untouched and only a log line is written.
                if (performance.configResolver.isPermanentlyDisabled()) {
                    AndroidLogger logger = FirebasePerformance.logger;
                    if (logger.logcatEnabled) {
                        logger.logWrapper.getClass();
                        Log.i("FirebasePerformance", "Firebase Performance is permanently disabled");
                    }
                } else {
                    ConfigResolver perfConfig = performance.configResolver;
                    if (!perfConfig.isPermanentlyDisabled()) {
                        ConfigurationConstants.CollectionEnabled.getInstance().getClass();
                        // Stores the flag under the isEnabled key of the resolver's device cache,
                        // alongside the in-memory collectionEnabled field set next.
                        perfConfig.deviceCache.setValue("isEnabled", enabled.equals(enabled));
                    }
                    performance.collectionEnabled = enabled;
                    if (enabled.equals(enabled)) {
                        AndroidLogger logger = FirebasePerformance.logger;
                        if (logger.logcatEnabled) {
                            logger.logWrapper.getClass();
                            Log.i("FirebasePerformance", "Firebase Performance is Enabled");
                        }
                    } else if (Boolean.FALSE.equals(performance.collectionEnabled)) {
                        AndroidLogger logger = FirebasePerformance.logger;
                        if (logger.logcatEnabled) {
                            logger.logWrapper.getClass();
                            Log.i("FirebasePerformance", "Firebase Performance is Disabled");
                        }
                    }
                }
            }
        }

        // Crashlytics is fetched as a Firebase component; if the component is missing, startup
        // stops with a NullPointerException.
        FirebaseCrashlytics crashlyticsComponent = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlyticsComponent == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlyticsComponent.setCrashlyticsCollectionEnabled(true);

        // PDFBox for Android needs this call to load its bundled resources before any PDF is
        // parsed or written.
        PDFBoxResourceLoader.init(getApplicationContext());

        // Session counters follow: the launch count is read, incremented and saved, then the last
        // report time and the cached JSON record are restored.
        SessionTracker sessionTracker = SessionTracker.lock.getInstance();
        sessionTracker.application = this;
        ResultUtils.initPreferences(this);
        SharedPreferences sharedPreferences = ResultUtils.prefs;
        int count = 0;
        if (sharedPreferences != null) {
            count = sharedPreferences.getInt("key_report_process_currentcount", 0);
        }
        // Example: a stored count of 3 gives totalTimes 4 for this process, and that value is
        // written back immediately.
        sessionTracker.totalTimes = count + 1;
        ResultUtils.saveTotalTimes(this, sessionTracker.totalTimes);
        long currentTimeMillis = System.currentTimeMillis();
        Context application = this;
        ResultUtils.initPreferences(application);
        SharedPreferences sharedPreferences2 = ResultUtils.prefs;
        if (sharedPreferences2 != null) {
            // When no last report time is stored, the current time is used instead, so a first
            // launch is compared as today.
            currentTimeMillis = sharedPreferences2.getLong("key_report_process_lasttime", currentTimeMillis);
        }
        sessionTracker.lastReportTime = currentTimeMillis;
        sessionTracker.startTime = System.currentTimeMillis();
        Context application2 = this;
        ResultUtils.initPreferences(application2);
        SharedPreferences sharedPreferences3 = ResultUtils.prefs;
        String string = "";
        // A missing preferences object yields null, which is turned back into the empty string
        // below.
        String cachedJson = (sharedPreferences3 != null) ? sharedPreferences3.getString("key_report_process_cache", "") : null;
        JSONObject cacheObject = null;
        try {
            if (cachedJson != null) {
                string = cachedJson;
            }
            // An empty cache starts a fresh JSON object. Malformed JSON is swallowed and leaves
            // the record null, and the null checks below allow for that.
            cacheObject = TextUtils.isEmpty(string) ? new JSONObject() : new JSONObject(string);
        } catch (JSONException unused) {
        }
        sessionTracker.record = cacheObject;
        // The seq list is extended only for the first 20 launches, and only when
        // SessionTracker.isSameDay accepts the stored last report time.
        if (sessionTracker.totalTimes <= 20 && SessionTracker.isSameDay(sessionTracker.lastReportTime)) {
            try {
                JSONObject cache = sessionTracker.record;
                if (cache != null && cache.has("seq")) {
                    String seq = String.valueOf(cache.getString("seq"));
                    // Example: seq "1,2,3" with totalTimes 4 becomes "1,2,3,4"; when there is no
                    // seq key, the value is just "4".
                    cache.put("seq", seq + "," + sessionTracker.totalTimes);
                } else if (cache != null) {
                    cache.put("seq", String.valueOf(sessionTracker.totalTimes));
                }
                if (cache != null && cache.has("duration")) {
                    // A stored duration string is copied into durations so SessionTracker carries
                    // it forward.
                    sessionTracker.durations = String.valueOf(cache.getString("duration"));
                }
            } catch (JSONException e) {
                // The checked JSONException is rethrown unwrapped, so a non-string seq or duration
                // value aborts onCreate.
                throw sneakyThrow(e);
            }
        }
        AppEventsLogger.Companion.activateApp(this);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppConfigHolder.INSTANCE.getClass();
        // The Facebook id and token from AppConfigHolder are applied only when the id is non-empty
        // and differs from the literal default string.
        if (AppConfigHolder.fbId.length() > 0 && !Intrinsics.areEqual(AppConfigHolder.fbId, "YOUR_FACEBOOK_APP_ID")) {
            Log.d("remote_config", "设置facebook信息");
            FacebookSdk.setApplicationId(AppConfigHolder.fbId);
            FacebookSdk.setClientToken(AppConfigHolder.fbToken);
        }
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics.setCrashlyticsCollectionEnabled(true);
        // Adjust is configured for the production environment, with verbose logging, sending
        // allowed in the background and an attribution-change callback. The advertising id is then
        // read asynchronously by AdidReadListener.
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        config.setLogLevel(LogLevel.VERBOSE);
        config.enableSendingInBackground();
        config.setOnAttributionChangedListener(new CallbackAdapter(10));
        Adjust.initSdk(config);
        Adjust.getAdid(new AdidReadListener());



        // PrefsHolder.prefs is created lazily. AppObserver repeats the same guard, so whichever
        // runs first opens the app_sp file.
        if (PrefsHolder.prefs == null) {
            PrefsHolder.prefs = c_2.e().getSharedPreferences("app_sp", android.content.Context.MODE_PRIVATE);
        }
        SharedPreferences sp = PrefsHolder.prefs;
        Intrinsics.checkNotNull(sp);
        // The install referrer is queried only while the install_referrer flag is unset; the
        // callback is handed the client it was built with.
        if (!sp.getBoolean("install_referrer", false)) {
            InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(this).build();
            mReferrerClient.startConnection(new InstallReferrerCallback(mReferrerClient, 19));
        }

        // Local config is loaded first so values exist before the remote fetch completes;
        // fetchRemoteConfig runs when fetch-and-activate finishes, whether it succeeds or fails.
        AppConfigHolder.appConfig = AppConfigHolder.loadConfig();
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(AppConfigHolder.INSTANCE::fetchRemoteConfig);


        // The messaging token is requested asynchronously, and the instance is then subscribed to
        // the topic held by a new ImageSource.
        FirebaseMessaging messagingClient = FirebaseMessaging.getInstance();
        messagingClient.getToken().addOnCompleteListener(new CallbackAdapter(17));
        FirebaseMessaging messagingClient2 = FirebaseMessaging.getInstance();
        ImageSource imageSource = new ImageSource();
        messagingClient2.subscribeToTopic(imageSource.topic);



        // Widget ids for FunctionAppWidget are cached in its static list. When any widget is
        // placed, the UPDATE_ALL broadcast names the provider explicitly, since Android 8 and
        // later do not deliver implicit custom broadcasts to manifest receivers.
        FunctionAppWidget.widgetIds = ArraysKt.toList(AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(getPackageName(), FunctionAppWidget.class.getName())));
        if (!FunctionAppWidget.widgetIds.isEmpty()) {
            Intent intent3 = new Intent("com.function_widget.UPDATE_ALL");
            intent3.setComponent(new ComponentName(getPackageName(), FunctionAppWidget.class.getName()));
            sendBroadcast(intent3);
        }

        // The remaining startup work runs in a GlobalScope coroutine, which is tied to no screen
        // and is not cancelled here.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(2, null));

        // One observer instance receives both the per-activity callbacks and the process-wide
        // lifecycle events.
        AppObserver appObserver = new AppObserver();
        registerActivityLifecycleCallbacks(appObserver);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appObserver);

        PremiumManager.instance.getClass();
        Application context = this;
        // The billing client is built once and kept in BillingManager's static field; if it
        // already exists, only a new connection is started.
        try {
            BillingManager.application = context;
            if (BillingManager.billingClient == null) {
                BillingClient.Builder builder = BillingClient.newBuilder(context);
                builder.enablePendingPurchases();
                builder.setListener(BillingManager.resultHandler);
                BillingManager.billingClient = builder.build();
            }
            StartupListener startupListener = new StartupListener();
            BillingClientImpl loader = BillingManager.billingClient;
            if (loader != null) {
                loader.startConnection(new SwitchAdapter(startupListener, 21));
            }
        } catch (Throwable th) {
            // Any failure while building or connecting the billing client is caught here, so
            // startup continues without billing.
            ResultKt.createFailure(th);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged
        // while the compiler treats the method as throwing nothing checked.
        throw (T) thrown;
    }
}
