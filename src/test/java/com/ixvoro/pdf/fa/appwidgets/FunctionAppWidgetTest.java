package com.ixvoro.pdf.fa.appwidgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.file.AllFilesFragment;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.start.NotifyOpenActivity;
import com.ixvoro.pdf.page.start.SplashActivity;

import app.binding.HomeBinding;
import app.prefs.PrefsHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: placed, it shows its shortcuts, and each opens its tool through NotifyOpenActivity. */
@RunWith(RobolectricTestRunner.class)
public class FunctionAppWidgetTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void shortcutsOpenTheirTools() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(FunctionAppWidget.class, R.layout.h_widget_function);
        View widget = widgets.getViewFor(id);
        int[] buttons = {R.id.h_widget_pdf, R.id.h_widget_word, R.id.h_widget_scan, R.id.h_widget_search};
        String[] actions = {"widget_open_pdf", "widget_open_word", "widget_scan_to_pdf", "widget_search"};
        for (int i = 0; i < buttons.length; i++) {
            widget.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(NotifyOpenActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(actions[i], opened.getStringExtra("action"));
        }
    }

    @Test
    public void typeButtonsOpenHomeOnTheirTab() {
        PrefsHolder.prefs = null;
        PrefsHolder.getPrefs().edit().putBoolean("first_guide", false).commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(FunctionAppWidget.class, R.layout.h_widget_function));
        int[] buttons = {R.id.h_widget_pdf, R.id.h_widget_word, R.id.h_widget_excel, R.id.h_widget_ppt};
        for (int i = 0; i < buttons.length; i++) {
            widget.findViewById(buttons[i]).performClick();
            Robolectric.buildActivity(NotifyOpenActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            Intent home = shadowOf(app).getNextStartedActivity();
            for (int second = 0; home == null && second < 30; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                home = shadowOf(app).getNextStartedActivity();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            AllFilesFragment files = (AllFilesFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AllFilesFragment).findFirst().get();
            assertEquals(i + 1, ((HomeBinding) files.getBinding()).viewPager.getCurrentItem());
        }
    }

    @Test
    public void updateAllRedrawsThePlacedWidgets() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int first = widgets.createWidget(FunctionAppWidget.class, R.layout.h_widget_function);
        int second = widgets.createWidget(FunctionAppWidget.class, R.layout.h_widget_function);
        Intent update = new Intent(FunctionAppWidget.ACTION_UPDATE_ALL).setComponent(new ComponentName(app, FunctionAppWidget.class));
        new FunctionAppWidget().onReceive(app, update);
        assertEquals(java.util.Arrays.asList(first, second), FunctionAppWidget.widgetIds);
    }
}
