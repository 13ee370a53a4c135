package com.ixvoro.pdf;

import app.runner.AdRequestFactory;

import audience.AudienceCallback;

import kotlin.jvm.internal.Intrinsics;

import listeners.StartupListener;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherProvider;

import app.locale.LanguageManager;

import config.ImageSource;
import config.AppConfigHolder;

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
import boot.AdIdListener;
import boot.StartupCoroutine;

import perf.PerformanceComponent;
import perfconfig.PerfConfig;
import perfconfig.PerfRegistry;
import perflog.PerfLogger;

import push.MessagingHolder;
import messaging.MessagingClient;

import firebase.FirebaseBootstrap;

import crashlytics.CrashlyticsComponent;

import imaging.ImageLoader;
import imaging.ImageLoaderBuilder;
import imageloader.ImageLoaderHolder;

import helpers.ArrayUtils;

import widget.WidgetState;

import sync.Continuation2;

import app.prefs.PrefsHolder;

import utils.ResultUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppApplication extends Application {
    public static Context appContext;
    public static boolean recordNewFiles;
    public static final long startElapsedTime = SystemClock.elapsedRealtime();
    public static boolean isInBackground = true;
    public static boolean showSplashOnResume = true;
    public static String appTag = "";

    @Override
    public final void attachBaseContext(@NonNull Context context) {

        appContext = context;
        super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(context));
    }

    @Override
    public final void onCreate() {


        super.onCreate();
        appContext = this;

        NotificationHelper.createNotificationChannels(com.bumptech.glide.c_2.e());

        FirebaseBootstrap.initialize(com.bumptech.glide.c_2.e());

        // Enable Firebase Performance collection
        PerformanceComponent performance = (PerformanceComponent) FirebaseBootstrap.getApp().getComponent(PerformanceComponent.class);
        Boolean enabled = Boolean.TRUE;
        perfSetup:
        {
            synchronized (performance) {
                try {
                    FirebaseBootstrap.getApp();
                } catch (IllegalStateException e) {
                    break perfSetup;
                }
                if (performance.configResolver.isPermanentlyDisabled()) {
                    PerfLogger logger = PerformanceComponent.logger;
                    if (logger.logcatEnabled) {
                        logger.logWrapper.getClass();
                        Log.i("FirebasePerformance", "Firebase Performance is permanently disabled");
                    }
                } else {
                    PerfConfig perfConfig = performance.configResolver;
                    if (!perfConfig.isPermanentlyDisabled()) {
                        PerfRegistry.getInstance().getClass();
                        perfConfig.deviceCache.setValue("isEnabled", enabled.equals(enabled));
                    }
                    performance.collectionEnabled = enabled;
                    if (enabled.equals(enabled)) {
                        PerfLogger logger = PerformanceComponent.logger;
                        if (logger.logcatEnabled) {
                            logger.logWrapper.getClass();
                            Log.i("FirebasePerformance", "Firebase Performance is Enabled");
                        }
                    } else if (Boolean.FALSE.equals(performance.collectionEnabled)) {
                        PerfLogger logger = PerformanceComponent.logger;
                        if (logger.logcatEnabled) {
                            logger.logWrapper.getClass();
                            Log.i("FirebasePerformance", "Firebase Performance is Disabled");
                        }
                    }
                }
            }
        }

        CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) FirebaseBootstrap.getApp().getComponent(CrashlyticsComponent.class);
        if (crashlyticsComponent == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlyticsComponent.init();

        PDFBoxResourceLoader.init(getApplicationContext());

        SessionTracker sessionTracker = SessionTracker.lock.getInstance();
        sessionTracker.application = this;
        ResultUtils.initPrefs(this);
        SharedPreferences sharedPreferences = ResultUtils.prefs;
        int count = 0;
        if (sharedPreferences != null) {
            count = sharedPreferences.getInt("key_report_process_currentcount", 0);
        }
        sessionTracker.processCount = count + 1;
        ResultUtils.saveProcessCount(this, sessionTracker.processCount);
        long currentTimeMillis = System.currentTimeMillis();
        Context application = this;
        ResultUtils.initPrefs(application);
        SharedPreferences sharedPreferences2 = ResultUtils.prefs;
        if (sharedPreferences2 != null) {
            currentTimeMillis = sharedPreferences2.getLong("key_report_process_lasttime", currentTimeMillis);
        }
        sessionTracker.lastReportTime = currentTimeMillis;
        sessionTracker.startTime = System.currentTimeMillis();
        Context application2 = this;
        ResultUtils.initPrefs(application2);
        SharedPreferences sharedPreferences3 = ResultUtils.prefs;
        String string = "";
        String cachedJson = (sharedPreferences3 != null) ? sharedPreferences3.getString("key_report_process_cache", "") : null;
        JSONObject cacheObject = null;
        try {
            if (cachedJson != null) {
                string = cachedJson;
            }
            cacheObject = TextUtils.isEmpty(string) ? new JSONObject() : new JSONObject(string);
        } catch (JSONException unused) {
        }
        sessionTracker.cache = cacheObject;
        if (sessionTracker.processCount <= 20 && SessionTracker.isSameDay(sessionTracker.lastReportTime)) {
            try {
                JSONObject cache = sessionTracker.cache;
                if (cache != null && cache.has("seq")) {
                    String seq = String.valueOf(cache.getString("seq"));
                    cache.put("seq", seq + "," + sessionTracker.processCount);
                } else if (cache != null) {
                    cache.put("seq", String.valueOf(sessionTracker.processCount));
                }
                if (cache != null && cache.has("duration")) {
                    sessionTracker.duration = String.valueOf(cache.getString("duration"));
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
        AppEventsLogger.Companion.activateApp(this);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppConfigHolder.instance.getClass();
        if (AppConfigHolder.facebookAppId.length() > 0 && !Intrinsics.areEqual(AppConfigHolder.facebookAppId, "YOUR_FACEBOOK_APP_ID")) {
            Log.d("remote_config", "设置facebook信息");
            FacebookSdk.setApplicationId(AppConfigHolder.facebookAppId);
            FacebookSdk.setClientToken(AppConfigHolder.facebookClientToken);
        }
        CrashlyticsComponent crashlytics = (CrashlyticsComponent) FirebaseBootstrap.getApp().getComponent(CrashlyticsComponent.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics.init();
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        config.setLogLevel(LogLevel.VERBOSE);
        config.enableSendingInBackground();
        config.setOnAttributionChangedListener(new CallbackAdapter(10));
        Adjust.initSdk(config);
        Adjust.getAdid(new AdIdListener());



        if (PrefsHolder.prefs == null) {
            PrefsHolder.prefs = c_2.e().getSharedPreferences("app_sp", android.content.Context.MODE_PRIVATE);
        }
        SharedPreferences sp = PrefsHolder.prefs;
        Intrinsics.checkNotNull(sp);
        if (!sp.getBoolean("install_referrer", false)) {
            InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(this).build();
            mReferrerClient.startConnection(new InstallReferrerCallback(mReferrerClient, 19));
        }

        AppConfigHolder.config = AppConfigHolder.buildConfig();


        MessagingClient messagingClient = MessagingHolder.getInstance();
        messagingClient.getTokenTask().addOnCompleteListener(new CallbackAdapter(17));
        MessagingClient messagingClient2 = MessagingHolder.getInstance();
        ImageSource imageSource = new ImageSource();
        Continuation2 continuation = messagingClient2.continuation;
        synchronized (continuation) {
            continuation.listeners.add(imageSource);
            continuation.refresh();
        }



        WidgetState widgetState = FunctionAppWidget.state;
        FunctionAppWidget.widgetIds = ArrayUtils.toList(AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(getPackageName(), FunctionAppWidget.class.getName())));
        if (!FunctionAppWidget.widgetIds.isEmpty()) {
            Intent intent3 = new Intent("com.function_widget.UPDATE_ALL");
            intent3.setComponent(new ComponentName(getPackageName(), FunctionAppWidget.class.getName()));
            sendBroadcast(intent3);
        }

        CoroutineBuilders.launch(DispatcherProvider.dispatcher, null, null, new StartupCoroutine(this, null), 3);

        AppObserver appObserver = new AppObserver();
        registerActivityLifecycleCallbacks(appObserver);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appObserver);

        PremiumManager.instance.getClass();
        Application context = this;
        try {
            ImageLoaderHolder.application = context;
            if (ImageLoaderHolder.loader == null) {
                ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
                builder.cachePolicy = ImageLoaderHolder.cachePolicy;
                builder.callback = new AudienceCallback(22);
                ImageLoaderHolder.loader = builder.build();
            }
            StartupListener startupListener = new StartupListener();
            ImageLoader loader = ImageLoaderHolder.loader;
            if (loader != null) {
                loader.addStartupListener(new AdRequestFactory(startupListener, 21));
            }
        } catch (Throwable th) {
            ResultUtils.reportError(th);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
