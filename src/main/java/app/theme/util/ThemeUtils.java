/*
 * Wraps a context in a theme overlay read from the given attributes and style defaults.
 * createThemedContext first reads the single entry of OVERLAY_ATTRS; when that is unset, or the
 * context is already a ThemedContextWrapper with that theme, the original context comes back
 * unchanged. Otherwise it wraps the context with the overlay and then applies a theme read from
 * the two entries of THEME_ATTRS on top. The second of those entries is used only when the first
 * is unset.
 */
package app.theme.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemedContextWrapper;

public abstract class ThemeUtils {

    public static final int[] THEME_ATTRS;

    public static final int[] OVERLAY_ATTRS = {2130969390};

    static {
        int[] themeAttrs = new int[2];
        themeAttrs[0] = 16842752;
        themeAttrs[1] = 2130969803;
        THEME_ATTRS = themeAttrs;
    }

    public static final Context createThemedContext(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayTa = baseContext.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayTheme = overlayTa.getResourceId(0, 0);
        // TypedArrays are recycled right after reading, because they come from a shared pool.
        overlayTa.recycle();
        boolean sameTheme = false;
        if (baseContext instanceof ThemedContextWrapper) {
            ThemedContextWrapper wrapper = (ThemedContextWrapper) baseContext;
            // Comparing with the wrapper's theme id keeps the same overlay from being stacked
            // twice on a context that is already wrapped.
            if (wrapper.themeResId == overlayTheme) {
                sameTheme = true;
            }
        }
        boolean isAlreadyThemed = sameTheme;
        // A resource id of 0 means no overlay attribute was set.
        if (overlayTheme == 0 || isAlreadyThemed) {
            return baseContext;
        }
        ThemedContextWrapper themedContext = new ThemedContextWrapper(baseContext, overlayTheme);
        TypedArray themeTa = baseContext.obtainStyledAttributes(attrs, THEME_ATTRS);
        int theme = themeTa.getResourceId(0, 0);
        int legacyTheme = themeTa.getResourceId(1, 0);
        themeTa.recycle();
        // The first attribute wins: values X and Y apply X, values 0 and Y apply Y, and with both
        // 0 the wrapper keeps only the overlay.
        if (theme == 0) {
            if (legacyTheme == 0) {
                return themedContext;
            }
            theme = legacyTheme;
        }
        // Applied with force set to true, so this theme's values replace the overlay's where both
        // set the same attribute.
        themedContext.getTheme().applyStyle(theme, true);
        return themedContext;
    }
}
