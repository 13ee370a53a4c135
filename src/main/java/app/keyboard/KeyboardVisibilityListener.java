package app.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import core.AppContext;

/**
 * Infers keyboard visibility from the window's visible frame on every global layout pass, and
 * calls back only when visibility or keyboard height differs from the last report.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    public final KeyboardCallback callback;
    public final Rect windowFrame;
    public final Rect keyboardRect;
    public final Rect contentRect;
    public boolean keyboardVisible;
    public int lastKeyboardHeight;

    public KeyboardVisibilityListener(@NonNull View contentView, @NonNull KeyboardCallback callback) {
        this.contentView = contentView;
        this.callback = callback;
        this.windowFrame = new Rect();
        this.keyboardRect = new Rect();
        this.contentRect = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        final View mainContent = contentView.findViewById(android.R.id.content);
        if (mainContent == null) {
            return;
        }

        // The content bounds are measured once and cached. The walk climbs from the parent of
        // android.R.id.content to the ancestor sitting directly below contentView.
        if (contentRect.isEmpty()) {
            ViewParent parent = mainContent.getParent();
            while (parent.getParent() != contentView && parent.getParent() instanceof View) {
                parent = parent.getParent();
            }
            final View view = ((View) parent);
            contentRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        contentView.getWindowVisibleDisplayFrame(windowFrame);
        // The keyboard area runs from the bottom of the visible frame down to the cached content
        // bottom.
        keyboardRect.set(windowFrame.left, windowFrame.bottom, windowFrame.right, contentRect.bottom);

        boolean keyboardShown = false;
        // The gap must exceed a quarter of the content height. For example, with 2000 px of
        // content only a gap over 500 px counts, so smaller gaps never count as a keyboard.
        if (keyboardRect.height() > (contentRect.height() >> 2)) {
            boolean isKeyboardActive = false;
            try {
                InputMethodManager imm = (InputMethodManager) AppContext.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    isKeyboardActive = imm.isActive();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            keyboardShown = isKeyboardActive;
        }
        // A height change alone also triggers the callback, even when visibility stays the same.
        if (keyboardShown != keyboardVisible || keyboardRect.height() != lastKeyboardHeight) {
            keyboardVisible = keyboardShown;
            lastKeyboardHeight = keyboardRect.height();
            callback.onKeyboardVisibilityChanged(keyboardRect, keyboardShown);
        }
    }
}
