package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.config.AppConfigHolder;

import com.ixvoro.pdf.local.model.AdArray;
import com.ixvoro.pdf.local.model.AdInfo;
import com.ixvoro.pdf.local.model.AppConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ads never fill here: a place tries each configured ad in turn, ends idle, and a screen shows without one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    @After
    public void forgetConfig() {
        AppConfigHolder.appConfig = null;
        AdManager.placeStatus.put(AdPlace.Finish.key, 0);
    }

    @Test
    public void placeWhoseAdsAllFailEndsIdleAndShowsNone() {
        AppConfigHolder.appConfig = new AppConfig(Collections.singletonList(new AdArray(true,
                Arrays.asList(new AdInfo(2, "unit-b", "int"), new AdInfo(1, "unit-a", "int")), AdPlace.Finish.key)), 10);

        AdManager.preload(new AdPlace[]{AdPlace.Finish});
        assertEquals(Integer.valueOf(1), AdManager.placeStatus.get(AdPlace.Finish.key));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), AdManager.placeStatus.get(AdPlace.Finish.key));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(AdManager.showAd(activity, AdPlace.Finish, null, null, null, null, null, AdScreen.GeneratePDF));
    }

    @Test
    public void closedPlaceLoadsNothing() {
        AppConfigHolder.appConfig = new AppConfig(Collections.singletonList(new AdArray(false,
                Collections.singletonList(new AdInfo(1, "unit-a", "int")), AdPlace.Finish.key)), 10);

        AdManager.preload(new AdPlace[]{AdPlace.Finish});

        assertEquals(Integer.valueOf(-1), AdManager.placeStatus.get(AdPlace.Finish.key));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(AdManager.showAd(activity, AdPlace.Finish, null, null, null, null, null, null));
    }
}
