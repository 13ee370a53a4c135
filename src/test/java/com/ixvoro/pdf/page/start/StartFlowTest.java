package com.ixvoro.pdf.page.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.binding.AbstractFrameBinding;
import app.binding.PagerBindingBase;
import app.binding.TextTripleBaseBinding;
import app.prefs.PrefsHolder;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.AppStart;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.fa.service.ResidentForegroundService;
import com.ixvoro.pdf.page.home.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The program start: a first start goes through the first-run screens to home, a later one straight home. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The settings file is held process-wide: each test reads this test's own. */
    @Before
    public void freshSettings() {
        PrefsHolder.prefs = null;
    }

    /** Runs the main looper until a screen starts the next one, and returns that one's intent. */
    private Intent nextScreen() {
        for (int second = 0; second < 30; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no screen followed", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstStartReachesHomeThroughTheFirstRunScreens() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = open(GuideActivity.class, nextScreen());
        PagerBindingBase pages = (PagerBindingBase) guide.getBinding();
        assertEquals(app.getString(R.string.privacy_policy), pages.backText.getText().toString());
        pages.nextButton.performClick();
        pages.nextButton.performClick();
        LanguageGuideActivity language = open(LanguageGuideActivity.class, nextScreen());
        ((AbstractFrameBinding) language.getBinding()).icon.performClick();
        Intent next = nextScreen();
        if (PermissionActivity.class.getName().equals(next.getComponent().getClassName())) {
            ActivityController<PermissionActivity> permission = Robolectric.buildActivity(PermissionActivity.class, next).setup();
            // the user taps allow, switches access to all files on in the settings, and comes back
            ((TextTripleBaseBinding) permission.get().getBinding()).firstText.performClick();
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
            permission.pause().resume();
            next = nextScreen();
            while (next != null && !ScanningActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = nextScreen();
            }
        }
        open(ScanningActivity.class, next);
        open(MainActivity.class, nextScreen());
        assertEquals(false, PrefsHolder.getPrefs().getBoolean("first_guide", true));
        // notifications are allowed: the remote settings fetch ends by starting the resident service
        Intent service = shadowOf(app).getNextStartedService();
        while (service != null && !ResidentForegroundService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the resident service was not started", service);
        ResidentForegroundService resident = Robolectric.buildService(ResidentForegroundService.class, service).create().get();
        assertNotNull(shadowOf(resident).getLastForegroundNotification());
    }

    @Test
    public void laterStartGoesStraightHome() {
        PrefsHolder.getPrefs().edit().putBoolean("first_guide", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        open(MainActivity.class, nextScreen());
    }

    @Test
    public void homeToTheBackgroundAndBackShowsTheSplash() throws Exception {
        AppStart.createProviders(app);
        PrefsHolder.getPrefs().edit().putBoolean("first_guide", false).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent homeIntent = nextScreen();
        splash.pause().stop().destroy();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup();
        // the user leaves with the home key: home stopped, the process goes to the background
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppApplication.isInBackground);
        assertTrue(MainActivity.fromBackground);
        // and comes back: the splash is shown over home
        home.restart().resume();
        assertFalse(AppApplication.isInBackground);
        assertEquals(SplashActivity.class.getName(), nextScreen().getComponent().getClassName());
        // left in the background, so no started screen stays counted for the tests after
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
