package insets;

import android.app.Activity;
import android.view.View;

import app.keyboard.StatusBarUtils;

/** The start screens' names for StatusBarUtils: light status bar, and a view padded below the status bar. */
public final class WindowInsetsHelper {
    public static void setEdgeToEdge(boolean light, Activity activity) {
        StatusBarUtils.setLightStatusBar(light, activity);
    }

    public static void applyWindowInsets(View view) {
        StatusBarUtils.addStatusBarPadding(view);
    }
}
