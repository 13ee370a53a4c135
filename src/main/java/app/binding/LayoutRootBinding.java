/*
 * Binds a layout whose only tracked view is the ConstraintLayout at entry 0 of the array D returns
 * for size 1 with no id table. It keeps that view, clears its tag, calls F(root), sets mDirtyFlags
 * to 1 and calls E(), while B and A test and clear the flag under the lock on this.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutRootBinding extends androidx.databinding.ViewDataBinding {


    public final ConstraintLayout rootLayout;

    public LayoutRootBinding(View root) {
        this(root, (ConstraintLayout) androidx.databinding.ViewDataBinding.D(root, 1, null)[0]);
    }

    private LayoutRootBinding(View root, ConstraintLayout rootLayout) {
        super(root, 0, null);
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        F(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
