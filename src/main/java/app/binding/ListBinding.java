/*
 * Builds the list binding from an inflated root. It calls D with the root, 8 and sViewsWithIds,
 * then casts the returned slots to the field types and clears two tags. After that, F(root) runs,
 * mDirtyFlags is set to 1 and E() is called, in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends ListBaseBinding
{
  /**
   * Starts at -1 and is set to 1 at the end of construction; B() treats both values as pending
   * until A() writes 0.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  public ListBinding(final View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.D(root, 8, sViewsWithIds);
    // Slots map by index, not by argument order: 1 is container, 3 thumbnailView, 6 itemList, 4
    // titleView, 7 subtitleView, 5 footerView and 2 divider. A view of the wrong type in any slot
    // throws ClassCastException here.
    super(root, (FrameLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[4],
        (TextView) bindings[7], (TextView) bindings[5], (View) bindings[2]);
    container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    F(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    E();
  }
  static {
    // Keys slots 2 through 7 by view id; slot 1, read as container, and slot 0, read as the root
    // ConstraintLayout, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362843, 2);
    sViewsWithIds.put(2131362120, 3);
    sViewsWithIds.put(2131362708, 4);
    sViewsWithIds.put(2131362767, 5);
    sViewsWithIds.put(2131362567, 6);
    sViewsWithIds.put(2131362715, 7);
  }

  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean B() {
    synchronized(this) {
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
