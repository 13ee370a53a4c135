package app.keyboard;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * Receives keyboard show, hide and height changes with the keyboard's screen rect.
 */
public interface KeyboardCallback {

    /**
     * @param keyboardRect keyboard window on the screen
     * @param shown        keyboard is showing
     */
    void onKeyboardVisibilityChanged(@NonNull Rect keyboardRect, boolean shown);

}
