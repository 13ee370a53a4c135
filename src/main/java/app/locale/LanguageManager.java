/*
 * Keeps the app's chosen language in a string preference and applies it to contexts and resources.
 * The static block derives the default from the device's first locale, limited to a fixed list.
 * wrapContext and applyLanguage build locale-specific contexts from the stored value, mapping
 * "zh-TW" and "zh-CN" to the Taiwan and China locales. switchLanguage stores a new value and sets
 * the process-wide languageChanged flag that applyLanguage checks. It can also restart into an
 * intent, updates the app context's resources and refreshes the resident notification's texts.
 */
package app.locale;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;

import app.ui.click.ImportCompleteHelper;
import app.notify.NotificationHelper;
import com.bumptech.glide.PrefDelegate;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Manager for changing the language.
 */
public final class LanguageManager {

    /**
     * Property reference passed as the KProperty argument to every get and set of languagePref.
     */
    public static final KProperty[] delegates = {
            new MutablePropertyReference1Impl(LanguageManager.class, "language",
                    "getLanguage()Ljava/lang/String;", 0)
    };

    /**
     * Static and never saved, so it starts false in each new process until switchLanguage stores a
     * different language.
     */
    public static boolean languageChanged;

    public static final LanguageManager INSTANCE = new LanguageManager();

    /**
     * String preference under the key localization_save_language; its default is the device
     * language worked out in the static block.
     */
    public static final PrefDelegate languagePref;

        static {
            ArrayList<String> detectLanguage = CollectionsKt.arrayListOf(new String[] {"en", "fr", "es", "de", "ja",
                    "zh-TW", "ko", "hi", "pt", "it", "vi", "in" });

            // The first entry of this context's configured locale list drives the default.
            Locale locale = com.bumptech.glide.c_2.e().getResources()
                    .getConfiguration().getLocales().get(0);

            String language = locale.getLanguage();

            if (language.equals("zh")) {
              // Chinese is split by country. A zh locale with country TW builds "TW_zh" and
              // becomes "zh-TW"; any other country, such as CN, gives "zh-CN".
              language = Intrinsics.areEqual(locale.getCountry() + "_" + locale.getLanguage(), "TW_zh")
                      ? "zh-TW" : "zh-CN";
            }

            // Languages outside the list, for example "ru", fall back to "en".
            if (!detectLanguage.contains(language)) {
              language = "en";
            }

            languagePref = com.bumptech.glide.PrefProperties.stringPref("localization_save_language",
                      language);
        }

    /** Returns a Context with the Locale applied */
    public final Context wrapContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");

        String savedLanguage = getLanguage2();

        // The stored string becomes the language code; the two Chinese values are replaced by the
        // Taiwan and China constants below.
        Locale newLocale = new Locale(savedLanguage);

        if ("zh-TW".equals(savedLanguage)) {
            newLocale = Locale.TAIWAN;
        }

        if ("zh-CN".equals(savedLanguage)) {
            newLocale = Locale.CHINA;
        }

        // The locale is set on the configuration object returned by newBase's resources, not on a
        // copy as in applyLanguage. It also becomes the JVM and LocaleList default.
        Configuration appConfig = newBase.getResources().getConfiguration();

        appConfig.setLocale(newLocale);

        // setLocale also updates the locale field read here, so the layout direction follows the
        // new locale, for example right-to-left.
        appConfig.setLayoutDirection(appConfig.locale);

        if (newLocale != null) {
            Locale.setDefault(newLocale);
        }

        LocaleList.setDefault(new LocaleList(newLocale));

        Context newContext = newBase.createConfigurationContext(appConfig);

        Intrinsics.checkNotNullExpressionValue(newContext,
                "createConfigurationContext(...)");

        return newContext;
    }

    /** Returns a String with the language App */
    public final String getLanguage2() {
      // Reads languagePref through the language property reference; every locale decision in this
      // class starts from this value.
      return (String)languagePref.getValue(this, delegates[0]);
    }

    /** Returns a context using the saved language once the language has been changed. */
    public final Context applyLanguage(Context baseContext) {
            // Until switchLanguage has changed the language in this process, the context is
            // returned unchanged.
            if (!languageChanged) {
                return baseContext;
            } else {
                String savedLanguage = getLanguage2();
                Locale locale = new Locale(savedLanguage);
                if ("zh-TW".equals(savedLanguage)) {
                    locale = Locale.TAIWAN;
                }
                if ("zh-CN".equals(savedLanguage)) {
                    locale = Locale.CHINA;
                }
                Locale.setDefault(locale);
                // Works on a copy of the base configuration, so baseContext's own resources keep
                // their locale, while Locale.setDefault still changes the JVM-wide default.
                Configuration config = new Configuration(baseContext.getResources().getConfiguration());
                config.setLocale(locale);
                Context context = baseContext.createConfigurationContext(config);
                Intrinsics.checkNotNullExpressionValue(context, "createConfigurationContext(...)");
                return context;
            }
    }

    /** switchLanguage, as the language screens' click bodies call it. */
    public static void applyLanguage(Activity activity, String lan, Intent intent) {
        // Static entry point that forwards to the shared instance.
        INSTANCE.switchLanguage(activity, lan, intent);
    }

    public final void switchLanguage(Activity activity,
            String lan, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lan, "lan");

        // Choosing the current language again returns before anything is stored, restarted or
        // refreshed, and languageChanged keeps its value.
        if (TextUtils.equals(lan, getLanguage2())) {
            return;
        } else {
            languageChanged = true;
          KProperty property = delegates[0];
          LanguageManager.languagePref.setValue(this,
                  property, lan);
        }

        if (intent != null) {
            // NEW_TASK together with CLEAR_TASK clears the existing task before the intent's
            // activity starts. With a null intent, no screen is restarted.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }

        // The app-level context's resources are updated in place, so later getString calls on that
        // context, including the notification texts below, use the new language.
        Context context = com.bumptech.glide.c_2.e();

        String savedLanguage = getLanguage2();

          Locale newLocale = new Locale(savedLanguage);

          if ("zh-TW".equals(savedLanguage)) {
            newLocale = Locale.TAIWAN;
          }

          if ("zh-CN".equals(savedLanguage)) {
            newLocale = Locale.CHINA;
          }

        Resources res = context.getResources();

        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");

        Configuration configuration = res.getConfiguration();

        Intrinsics.checkNotNullExpressionValue(configuration,
                "getConfiguration(...)");

        configuration.setLocales(new LocaleList(newLocale));

        DisplayMetrics dm = res.getDisplayMetrics();

        Intrinsics.checkNotNullExpressionValue(dm,
                "getDisplayMetrics(...)");

        res.updateConfiguration(configuration, dm);

        // Each text is set only while NotificationHelper.residentViews is non-null. Any throwable
        // in this block becomes a discarded failure value, so switchLanguage still returns
        // normally.
        try {
          if (NotificationHelper.residentViews != null) {
           NotificationHelper.residentViews
                   .setTextViewText(2131362765,
                           com.bumptech.glide.c_2.e().getString(2131952160));
            }

            if (NotificationHelper.residentViews != null) {
               NotificationHelper.residentViews.setTextViewText(2131362788,
                       com.bumptech.glide.c_2.e().getString(2131952258));
            }

          if (NotificationHelper.residentViews != null) {
              NotificationHelper.residentViews.setTextViewText(2131362737,
                      com.bumptech.glide.c_2.e().getString(2131951885));
          }

          if (NotificationHelper.residentViews != null) {
            NotificationHelper.residentViews
                    .setTextViewText(2131362716,
                          com.bumptech.glide.c_2.e().getString(2131951759));
          }

          NotificationHelper.loadingMode = false;

          boolean resident = ResidentForegroundService.isRunning;

          ImportCompleteHelper.setCompleted(true);

        } catch (Throwable e) {
          ResultKt.createFailure(e);
        }
    }

}
