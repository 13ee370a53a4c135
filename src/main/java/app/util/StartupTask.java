/*
 * Runnable whose mode picks one startup job. Mode 0 moves mode 1 onto a background thread, 1
 * writes a profile through ProfileWriter and 2 may show a lock-screen notification. Mode 3 passes
 * the context to AdjustInstance.a, 4 restores stored app locales once on API 33 and later, and any
 * other value opens PermissionWindowActivity. Modes 2 and the default catch their own failures;
 * the others let exceptions reach the caller.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import com.adjust.sdk.AdjustInstance;
import com.ixvoro.pdf.local.model.NotifyItem;
import com.ixvoro.pdf.page.start.NotifyOpenActivity;
import com.ixvoro.pdf.page.start.PermissionWindowActivity;

import app.content.NotifyItems;
import app.locale.LanguageManager;
import app.notify.NotificationHelper;
import app.notify.NotifyHelper;
import app.work.DelayedTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several startup jobs, chosen by {@code mode}.
 */
public final class StartupTask implements Runnable {
    /**
     * Used by every mode, but only mode 2 checks it for null.
     */
    public final Context context;
    public final int mode;

    public StartupTask(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override public void run() {
        switch (mode) {
            // With zero core threads and an unbounded queue, the pool starts one worker for the
            // queued task, and a zero keep-alive lets that thread end once it is idle.
            case 0:
                // Hands the work to a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>())
                        .execute(new StartupTask(context, 1));
                break;
            case 1:
                // Runs on the pool thread when reached through mode 0.
                ProfileWriter.writeProfile(context, new DelayedTask(0), ProfileWriter.DEFAULT_CALLBACK, false);
                break;
            case 2:
                    if (context != null) {
                        NotifyHelper helper = NotifyHelper.INSTANCE;
                        try {
                            Log.d("notify_tag", "\u5f39\u51fa\u89e3\u9501\u5c4f\u5e55\u901a\u77e5");
                            if (NotifyHelper.canShow(helper, false, true, 1)) {
                                // Both timestamps are recorded before an item is picked or shown,
                                // so they stay updated even if a later step throws; the two clock
                                // reads can differ by a few milliseconds.
                                helper.setLastShowTime(System.currentTimeMillis());
                                long now = System.currentTimeMillis();
                                NotifyHelper.lockScreenShowTime.setValue(helper, NotifyHelper.delegates[2], now);
                                LanguageManager languageManager = LanguageManager.INSTANCE;
                                // Items load with the language-applied context and one is chosen
                                // with Random.Default. An empty list makes random throw
                                // NoSuchElementException, which the catch below swallows.
                                NotifyItem item = (NotifyItem) CollectionsKt.random(
                                        NotifyItems.load(languageManager.applyLanguage(com.bumptech.glide.c_2.e())),
                                        Random.Default);
                                Context localizedContext = languageManager.applyLanguage(com.bumptech.glide.c_2.e());
                                String title = item.getTitle();
                                String content = item.getContent();
                                String buttonStr = item.getButtonStr();
                                // The tap intent opens NotifyOpenActivity with action
                                // notify_lock_screen, the same tag passed to showNotification.
                                Intent intent = new Intent(com.bumptech.glide.c_2.e(), NotifyOpenActivity.class);
                                intent.putExtra("action", "notify_lock_screen");
                                NotificationHelper.showNotification(localizedContext, title, content, buttonStr, intent,
                                        "system", "notify_lock_screen");
                            }
                        } catch (Throwable e) {
                            // Any failure becomes a discarded failure value, so run() returns
                            // normally.
                            ResultKt.createFailure(e);
                        }
                    }
                break;
            case 3:
                AdjustInstance.a(context);
                break;
            case 4:
                {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33) {
                        ComponentName componentName = new ComponentName(context,
                                "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // 1 is COMPONENT_ENABLED_STATE_ENABLED. Once the holder service is enabled
                        // at the end of this block, later runs skip the restore.
                        if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                            j0.g_2 appLocales;
                            resolveLocales: {
                                if (sdk >= 33) {
                                    // Takes the locales from the first live delegate that offers a locale manager.
                                    Iterator iterator = g.k_2.g_3.iterator();
                                    // The search stops at the first delegate that is still
                                    // referenced and has a non-null context. If its "locale"
                                    // service lookup returns null, no later delegate is tried and
                                    // j0.g_2.b is used.
                                    while (true) {
                                        Object localeManager;
                                        if (iterator.hasNext()) {
                                            g.k_2 delegate = (g.k_2) ((WeakReference) iterator.next()).get();
                                            if (delegate == null) {
                                                continue;
                                            }
                                            Context delegateContext = ((g.v_2) delegate).k;
                                            if (delegateContext == null) {
                                                continue;
                                            }
                                            localeManager = delegateContext.getSystemService("locale");
                                        } else {
                                            localeManager = null;
                                        }
                                        if (localeManager != null) {
                                            LocaleList localeList = g.j_2.a(localeManager);
                                            appLocales = new j0.g_2(new j0.h(localeList));
                                            break resolveLocales;
                                        }
                                        break;
                                    }
                                    appLocales = j0.g_2.b;
                                } else {
                                    appLocales = g.k_2.c;
                                    if (appLocales == null) {
                                        appLocales = j0.g_2.b;
                                    }
                                }
                            }
                            // A restore happens only when the resolved value is empty. The string
                            // from b0.g_2.f(context) goes through g.i.a to the "locale" system
                            // service, if that service exists.
                            if (appLocales.a.a.isEmpty()) {
                                String storedLocales = b0.g_2.f(context);
                                Object localeManager = context.getSystemService("locale");
                                if (localeManager != null) {
                                    g.j_2.b(localeManager, g.i.a(storedLocales));
                                }
                            }
                            // State 1 with flag 1 means enabled with DONT_KILL_APP, so the process
                            // keeps running while this marks the restore as done.
                            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        }
                    }
                    // Set on every mode-4 run, whatever the SDK level and whether a restore
                    // happened.
                    g.k_2.f_3 = true;
                    break;
                }
            default:
                {
                    Object result;
                    try {
                        // Any throwable from startActivity is caught and kept in result instead of
                        // escaping run(); a non-null value from p8.h.a is printed.
                        context.startActivity(new Intent(context, PermissionWindowActivity.class));
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = p8.h.a(result);
                    if (error != null) {
                        error.printStackTrace();
                    }
                    break;
                }
        }
    }
}
