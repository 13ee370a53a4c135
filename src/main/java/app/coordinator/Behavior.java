package app.coordinator;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base class whose hooks all default to no-ops, false or an empty state, so subclasses override
 * only what they need.
 */
public abstract class Behavior {
    public boolean isChildBlocked(View childView) {
        return false;
    }

    public void onDetachedFromLayoutParams(View childView) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void resetState() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean isAnchorView(View view) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout tmpConsumed2, View nestedScrollCategoryHeader, View target, int dx, int dy, int[] dyConsumed, int type) {

    }

    /**
     * By default all unconsumed scroll is added to consumed, index 0 for x and index 1 for y, so
     * nothing is reported as left over.
     */
    public void onNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull View child,
            int type,
            int dxUnconsumed,
            int dyUnconsumed,
            @NonNull int[] consumed) {
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View nestedScrollCategoryHeader) {

    }

    public void onRestoreInstanceState(@NonNull View child, @NonNull Parcelable state) {
    }

    @Nullable
    public Parcelable onSaveInstanceState(@NonNull View child) {
        // Returns the empty state rather than null, so callers of this default always get a
        // non-null Parcelable.
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * By default no child is reported as scrollable.
     */
    public boolean canScrollChild(@NonNull View nestedScrollCategoryHeader, int nestedScrollCategoryHeaderItem, int type) {
        return false;
    }

    public void onNestedScrollAccepted(@NonNull View child, @NonNull View view2, int subCount) {
    }

    public boolean onTouchEvent(@NonNull View child, @NonNull MotionEvent motionEvent) {
        return false;
    }
}
