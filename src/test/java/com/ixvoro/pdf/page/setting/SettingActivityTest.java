package com.ixvoro.pdf.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.binding.AbstractListBinding;
import app.locale.LanguageManager;
import app.prefs.PrefsHolder;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.complete.CompleteActivity;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.start.BrowserActivity;
import com.ixvoro.pdf.popup.ExitAppPopup;
import com.ixvoro.pdf.popup.RateUsPopup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import razerdp.basepopup.BasePopupWindow;

import settings.SettingAdapter;

/** Settings: the language switch recreates the screens in that language; privacy opens the browser; share. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshPrefs() {
        PrefsHolder.prefs = null;
    }

    /** Taps the settings row of that string id, as the list shows it. */
    private void clickSetting(SettingActivity settings, int id) {
        SettingAdapter adapter = (SettingAdapter) settings.adapterLazy.getValue();
        int position = Arrays.asList(SettingAdapter.ITEMS).indexOf(id);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(settings), adapter.getItemViewType(position));
        adapter.onBindViewHolder(row, position);
        row.itemView.performClick();
    }

    @Test
    public void pickedLanguageRestartsTheScreensInIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((app.binding.ListBindingBase) settings.getBinding()).subtitleText.getText().toString().contains("2.3.0"));
        clickSetting(settings, 2131951894);
        assertEquals(LanguageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = ((AbstractListBinding) language.getBinding()).list;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(4, list.getChildCount());
        // the language in use is marked; a pick moves the mark and the confirm button switches to it
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_language).getVisibility());
        list.getChildAt(2).performClick();
        ((AbstractListBinding) language.getBinding()).icon.performClick();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("ja", LanguageManager.INSTANCE.getLanguage2());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("ja", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void privacyOpensTheBrowserOnItsPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickSetting(settings, 2131952140);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        assertEquals(browser.getStringExtra("browser_url"),
                shadowOf(((app.binding.WebProgressBaseBinding) page.getBinding()).webView).getLastLoadedUrl());
    }

    /** Another app that handles the intent. */
    private void addHandler(Intent intent) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.example.other";
        handler.activityInfo.name = "com.example.other.OtherActivity";
        handler.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, handler);
    }

    @Test
    public void shareOffersTheStoreLink() {
        addHandler(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickSetting(settings, 2131952175);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The BasePopupWindow behind the window shown last. */
    private BasePopupWindow latestPopup() throws ReflectiveOperationException {
        Object at = shadowOf(app).getLatestPopupWindow();
        for (String name : new String[]{"mBasePopupContextWrapper", "helper", "mPopupWindow"}) {
            Field field = at.getClass().getDeclaredField(name);
            field.setAccessible(true);
            at = field.get(at);
        }
        return (BasePopupWindow) at;
    }

    @Test
    public void rateUsAndExitShowWhenTheCodeAsks() throws Exception {
        clickSetting(Robolectric.buildActivity(SettingActivity.class).setup().get(), 2131952145);
        BasePopupWindow rateUs = latestPopup();
        assertTrue(rateUs instanceof RateUsPopup && rateUs.isShowing());
        // after a job, once a day (the test clock starts on the day of the stored 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        Intent done = new Intent(app, CompleteActivity.class).putParcelableArrayListExtra("list_data", new ArrayList<>());
        assertTrue(Robolectric.buildActivity(CompleteActivity.class, done).setup().get().rateUsPopup.isShowing());

        Robolectric.buildActivity(MainActivity.class).setup().get().onBackPressed();
        BasePopupWindow exit = latestPopup();
        assertTrue(exit instanceof ExitAppPopup && exit.isShowing());
        // Rate Now sends the store link as it is
        String store = "https://play.google.com/store/apps/details?id=com.example.reader";
        addHandler(new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
        ((RateUsPopup) rateUs).binding.rateNowView.performClick();
        assertEquals(store, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
