/*
 * Keeps the app's runtime settings and the parsed ad configuration in static state shared by the
 * whole app. fetchRemoteConfig runs after a remote-config fetch task. When the task succeeded, it
 * writes the five config JSON strings to files through saveConfigs, then reloads the active one
 * through loadConfig. It then copies the scalar remote values into the preference-backed delegates
 * and the static flags. loadConfig picks a file name from the A/B group, reads the cached copy or
 * falls back to a bundled asset, and parses it with Moshi.
 */
package app.config;

import analytics.AbTestManager;
import analytics.ServiceRestarter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.c_2;
import com.bumptech.glide.PrefProperties;

import kotlin.io.CloseableKt;

import com.squareup.moshi.Moshi;

import kotlin.ResultKt;

import kotlin.Result.Failure;
import kotlin.Pair;

import com.bumptech.glide.PrefDelegate;
import app.prefs.PrefsHolder;

import kotlin.io.TextStreamsKt;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;

import android.util.Log;

import com.ixvoro.pdf.local.model.AppConfig;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class AppConfigHolder {
    /**
     * Delegate property metadata, indexed by position: 0 jobGap, 1 workerGap, 2 alarmTime, 3
     * fcmTopic, 4 ableWake; every getValue/setValue call passes an index, so reordering the array
     * breaks that mapping.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final boolean debugEnabled = true;
    public static final int fbTokenLength = 8;

    /**
     * Assigned in the static block with preference key "job_gap" and default 30; jobGapDefault is
     * a separate constant and is not passed to this delegate.
     */
    public static final PrefDelegate jobGap$delegate;
    public static final int jobGapDefault = 5;

    /**
     * Long preference "worker_gap" with default 60, assigned in the static block.
     */
    public static final PrefDelegate workerGap$delegate;
    public static final int workerGapDefault = 15;
    /**
     * Receiver passed to the delegates by the static getters, which have no instance of their own.
     */
    public static final AppConfigHolder INSTANCE = new AppConfigHolder();

    public static final Moshi jsonAdapter = new Moshi.Builder().build();
    public static final int configVersion = 1;

    /**
     * Set by loadConfig to the file it chose, even when parsing failed; it stays "" only if
     * loadConfig has not run or getGroup threw.
     */
    public static String currentConfigName = "";

    /**
     * Stays null until fetchRemoteConfig gets a non-null result from loadConfig; a later failed
     * load keeps the previous value.
     */
    public static AppConfig appConfig;

    public static final PrefDelegate alarmTime$delegate = PrefProperties.stringPref("alarm_time", "10:00");

    public static final PrefDelegate fcmTopic$delegate = PrefProperties.stringPref("fcm_topic", "pdf_common");

    /**
     * Int preference "able_wake" defaulting to 0, not to ableWakeDefault.
     */
    public static final PrefDelegate ableWake$delegate = PrefProperties.intPref(0, "able_wake");
    public static final int ableWakeDefault = 1;
    public static final int defaultCount = 1;

    /**
     * Read from preferences at class initialisation, with placeholder strings as defaults;
     * fetchRemoteConfig overwrites both fields.
     */
    public static String fbId = PrefsHolder.getString("fb_id", "YOUR_FACEBOOK_APP_ID");

    public static String fbToken = PrefsHolder.getString("fb_token", "YOUR_FACEBOOK_CLIENT_TOKEN");

    public static boolean notifyEnabled = true;

    /** Remote "guide_config": whether the language guide screen is shown at start. */
    public static boolean showLanguageGuide = true;

    /** Notification settings read by the notification helpers (remote-config values, these defaults). */
    public static int alarmEnabled = 0;
    public static int fileOpenNotify = 0;
    public static int installDelayMinutes = 0;
    public static int workGapMinutes = 30;

    /**
     * Reads slot 4 of $$delegatedProperties.
     */
    public static int getAbleWake() {
        return ((Number) ableWake$delegate.getValue(INSTANCE, $$delegatedProperties[4])).intValue();
    }

    /**
     * Reads slot 0 of $$delegatedProperties.
     */
    public static int getJobGap() {
        return ((Number) jobGap$delegate.getValue(INSTANCE, $$delegatedProperties[0])).intValue();
    }

    static {
        MutablePropertyReference1Impl jobGapReference = new MutablePropertyReference1Impl(AppConfigHolder.class, "jobGap", "getJobGap()I", 0);
        // The order of this array fixes the indexes used in the getters and in fetchRemoteConfig,
        // so a new property must be appended and referenced by its new index.
        $$delegatedProperties = new KProperty[]{jobGapReference, new MutablePropertyReference1Impl(AppConfigHolder.class, "workerGap", "getWorkerGap()J", 0), new MutablePropertyReference1Impl(AppConfigHolder.class, "alarmTime", "getAlarmTime()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AppConfigHolder.class, "fcmTopic", "getFcmTopic()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AppConfigHolder.class, "ableWake", "getAbleWake()I", 0)};
        jobGap$delegate = PrefProperties.intPref(30, "job_gap");
        workerGap$delegate = PrefProperties.longPref(60L, "worker_gap");
    }

    /**
     * Everything inside the try is skipped when the task failed. Any throwable thrown partway
     * stops the remaining assignments, and values already stored keep their new state.
     */
    public final void fetchRemoteConfig(Task task) {
        if (task.isSuccessful()) {
            try {
                String d0Config = FirebaseRemoteConfig.getInstance().getString("d0_config_test");
                String d1Config = FirebaseRemoteConfig.getInstance().getString("d1_config");
                String d2Config = FirebaseRemoteConfig.getInstance().getString("d2_config");
                String d3Config = FirebaseRemoteConfig.getInstance().getString("d3_config");
                String apageConfig = FirebaseRemoteConfig.getInstance().getString("Apage_config");
                Log.d("remote_config", "拉取d0Config:".concat(d0Config));
                Log.d("remote_config", "拉取d1Config:".concat(d1Config));
                Log.d("remote_config", "拉取d2Config:".concat(d2Config));
                Log.d("remote_config", "拉取d3Config:".concat(d3Config));
                Log.d("remote_config", "拉取Apage_config:".concat(apageConfig));
                // Saving comes before loading so loadConfig reads the freshly written files; blank
                // strings are not written, so the previously cached copy of that file is kept.
                saveConfigs(d0Config, d1Config, d2Config, d3Config, apageConfig);
                AppConfig loadConfig = loadConfig();
                // A null result keeps the earlier configuration in memory instead of clearing it.
                if (loadConfig != null) {
                    appConfig = loadConfig;
                }
                // The static fields are overwritten even with an empty or placeholder value; only
                // persisting them and passing them to FacebookSdk depend on the check below.
                fbId = FirebaseRemoteConfig.getInstance().getString("fb_id");
                fbToken = FirebaseRemoteConfig.getInstance().getString("fb_token");
                // Only applies Facebook credentials that differ from the built-in default.
                if (fbId.length() > 0 && !fbId.equals("YOUR_FACEBOOK_APP_ID")) {
                    Log.d("remote_config", "设置facebook信息");
                    PrefsHolder.getPreferences().edit().putString("fb_id", fbId).apply();
                    PrefsHolder.getPreferences().edit().putString("fb_token", fbToken).apply();
                    FacebookSdk.setApplicationId(fbId);
                    FacebookSdk.setClientToken(fbToken);
                }
                notifyEnabled = FirebaseRemoteConfig.getInstance().getBoolean("open_notify");
                Log.d("remote_config", "是否打开通知: " + notifyEnabled);
                boolean showGuide = FirebaseRemoteConfig.getInstance().getBoolean("guide_config");
                Log.d("remote_config", "是否展示引导页: " + showGuide);
                showLanguageGuide = showGuide;
                // getLong is narrowed to int by the cast, so values outside int range wrap around.
                int jobGap = (int) FirebaseRemoteConfig.getInstance().getLong("jobGap");
                jobGap$delegate.setValue(this, $$delegatedProperties[0], jobGap);
                // Logs the value read back through the delegate, not the local variable.
                Log.d("remote_config", "job间隔: " + ((Number) jobGap$delegate.getValue(this, $$delegatedProperties[0])).intValue());
                long workerGap = FirebaseRemoteConfig.getInstance().getLong("workerGap");
                workerGap$delegate.setValue(this, $$delegatedProperties[1], workerGap);
                Log.d("remote_config", "worker间隔: " + ((Number) workerGap$delegate.getValue(this, $$delegatedProperties[1])).longValue());
                String alarmTime = FirebaseRemoteConfig.getInstance().getString("alarmTime");
                alarmTime$delegate.setValue(this, $$delegatedProperties[2], alarmTime);
                Log.d("remote_config", "alarm时间: " + ((String) alarmTime$delegate.getValue(this, $$delegatedProperties[2])));
                int ableWake = (int) FirebaseRemoteConfig.getInstance().getLong("ableWake");
                // ableWake uses slot 4, and fcmTopic below uses slot 3, while alarmTime used slot
                // 2.
                ableWake$delegate.setValue(this, $$delegatedProperties[4], ableWake);
                Log.d("remote_config", "ableWake: " + ((Number) ableWake$delegate.getValue(this, $$delegatedProperties[4])).intValue());
                String fcmTopic = FirebaseRemoteConfig.getInstance().getString("fcmTopic");
                fcmTopic$delegate.setValue(this, $$delegatedProperties[3], fcmTopic);
                Log.d("remote_config", "fcm订阅主题: " + ((String) fcmTopic$delegate.getValue(this, $$delegatedProperties[3])));
            } catch (Throwable throwable) {
                // The failure object is discarded, so an exception here only ends the remaining
                // updates silently.
                ResultKt.createFailure(throwable);
            }
        }
        // Runs whether or not the task succeeded or the block above threw.
        ServiceRestarter.restartServices(c_2.e(), true);
    }

    /**
     * Returns null on any failure instead of throwing. Group 0, 1 and 2 map to d0, d1 and d2; any
     * other value, for example 5 or -1, maps to d3_config.json.
     */
    public static AppConfig loadConfig() {
        Object result;
        String configName = "";
        try {
            long group = AbTestManager.INSTANCE.getGroup();
            if (group == 0L) {
                configName = "d0_config.json";
            } else if (group == 1L) {
                configName = "d1_config.json";
            } else if (group == 2L) {
                configName = "d2_config.json";
            } else {
                configName = "d3_config.json";
            }
            // When this check is false, it overrides the group choice, so every group reads
            // apage_config.json.
            if (!AppConfig2.INSTANCE.isGroupConfigEnabled()) {
                configName = "apage_config.json";
            }
            String json;
            try {
                Log.d("remote_config", "使用的缓存广告配置json:" + configName);
                // A missing or unreadable cached file throws here and sends control to the asset
                // fallback below.
                FileInputStream openFileInput = c_2.e().openFileInput(configName);
                InputStreamReader inputStreamReader = new InputStreamReader(openFileInput, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    json = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable throwable) {
                    // Closes the reader while keeping the read error as the primary exception,
                    // then rethrows it into the fallback.
                    CloseableKt.closeFinally(bufferedReader, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(bufferedReader, null);
            } catch (Exception e) {
                // Falls back to the bundled asset when the cached copy cannot be read.
                Log.d("remote_config", "使用的本地广告配置json:" + configName);
                // If the asset is also missing, this exception escapes to the outer catch and the
                // method returns null.
                InputStream assetStream = c_2.e().getAssets().open(configName);
                InputStreamReader inputStreamReader2 = new InputStreamReader(assetStream, Charsets.UTF_8);
                BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                try {
                    json = TextStreamsKt.readText(bufferedReader2);
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(bufferedReader2, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(bufferedReader2, null);
            }
            // Any parse error is caught below and also yields null.
            result = (AppConfig) jsonAdapter.adapter(AppConfig.class).fromJson(json);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        // A Failure marker becomes null, so callers see success or null only.
        AppConfig config = (AppConfig) (result instanceof Failure ? null : result);
        currentConfigName = configName;
        return config;
    }

    /**
     * Writes each JSON string to its fixed file name; the fifth argument goes to
     * apage_config.json.
     */
    public static void saveConfigs(String d0Json, String d1Json, String d2Json, String d3Json, String hd) {
        for (Pair pair : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("d0_config.json", d0Json), new Pair("d1_config.json", d1Json), new Pair("d2_config.json", d2Json), new Pair("d3_config.json", d3Json), new Pair("apage_config.json", hd)})) {
            String fileName = (String) pair.getFirst();
            String json = (String) pair.getSecond();
            // Blank values are skipped so a missing remote key does not erase an existing cached
            // file.
            if (!StringsKt.isBlank((CharSequence) json)) {
                try {
                    // Each file is handled on its own, so a write error is logged and the loop
                    // moves on to the next file.
                    FileOutputStream openFileOutput = c_2.e().openFileOutput(fileName, 0);
                    try {
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        openFileOutput.write(bytes);
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(openFileOutput, throwable);
                        throw throwable;
                    }
                    CloseableKt.closeFinally(openFileOutput, null);
                    Log.i("remote_config", "更新广告配置: " + fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("remote_config", "更新广告配置 失败: " + fileName);
                }
            }
        }
    }
}
