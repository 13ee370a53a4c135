package app.keyboard;

import android.content.res.Resources;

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
}
