package app.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewGroupUtils {
    public ViewGroupUtils() {
    }

    public static final ThreadLocal matrixThreadLocal = new ThreadLocal();

    public static final ThreadLocal rectThreadLocal = new ThreadLocal();

    /**
     * Accumulates the transform from view to parent. It recurses to the outermost ancestor first,
     * so each level's position, scroll and own matrix are applied in order. The recursion stops at
     * parent or at a non-View ancestor.
     */
    public static void getDescendantMatrix(ViewParent parent, View view, Matrix matrix) {
        ViewParent parent1 = view.getParent();
        if (parent1 instanceof View && parent1 != parent) {
            View parentView = (View) parent1;
            getDescendantMatrix(parent, parentView, matrix);
            // Children are laid out in the parent's scrolled content, so the parent's scroll is
            // subtracted.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }

        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
