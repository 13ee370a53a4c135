package app.view;

import android.content.res.Resources;
import android.graphics.Outline;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.WeakHashMap;

/** Small view helpers: dp to pixels, rounded corners, and a guard against double clicks. */
public final class ViewUtils {
    private static final WeakHashMap<View, Long> lastClicks = new WeakHashMap<>();

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Clips the view to a rectangle with corners of the given radius in pixels. */
    public static void roundCorners(float radius, View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** True when the same view was clicked less than 500 ms ago. */
    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.put(view, now);
        return last != null && now - last < 500;
    }
}
