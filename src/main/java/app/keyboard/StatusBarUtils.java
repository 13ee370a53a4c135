package app.keyboard;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;

public abstract class StatusBarUtils {

    /**
     * Only the keys carry meaning here; every value put into this map is null.
     */
    @NonNull
    public static final HashMap<String, Object> ignoredViewIds = new HashMap<>();

    static {
        ignoredViewIds.put("navigationbarbackground", null);
        ignoredViewIds.put("immersion_navigation_bar_view", null);
    }

    public static int statusBarHeight;

    /**
     * The height is cached after the first nonzero read. A missing resource yields 0, which is
     * looked up again on every call.
     */
    public static int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            final Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier("status_bar_height",
                    "dimen", "android");

            statusBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        }
        return statusBarHeight;
    }

    /**
     * Dark status bar icons and text when dark is true (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR), light
     * ones otherwise. The other flags are kept.
     */
    public static void setLightStatusBar(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Moves the view's content below the status bar: the top padding grows by the bar's height,
     * and so does a fixed height.
     */
    /** Pads the view by the status bar's height (the name MainActivity uses). */
    public static void fitTop(View view) {
        addStatusBarPadding(view);
    }

    /** The status bar's height (the name MainTabSelectListener uses). */
    public static int getStateBarHeight() {
        return getStatusBarHeight();
    }

    public static void addStatusBarPadding(View view) {
        int height = getStatusBarHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height >= 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
