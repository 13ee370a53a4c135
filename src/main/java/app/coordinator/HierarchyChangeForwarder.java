package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Forwards child add and remove events to the layout's own hierarchy listener, when one is set.
 */
public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public HierarchyChangeForwarder(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Additions are only forwarded; unlike removals, they do not call onChildViewsChanged.
        if (coordinatorLayout.mOnHierarchyChangeListener != null) {
            this.coordinatorLayout.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // 2: a child view was removed
        coordinatorLayout.onChildViewsChanged(2);
        // The layout updates for the removal before the forwarded listener sees it.
        if (coordinatorLayout.mOnHierarchyChangeListener != null) {
            this.coordinatorLayout.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
