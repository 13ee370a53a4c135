/*
 * Toolbar binding built from an inflated root. It calls D with the root, 6 and sViewsWithIds; slot
 * 2 becomes iconView and slot 5 titleView. The root ConstraintLayout's tag is cleared, then
 * F(root) runs, the flag goes to 1 and E() is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding extends ToolbarBaseBinding
{
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  public ToolbarBinding(final View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.D(root, 6, sViewsWithIds);
    ImageView iconView = (ImageView) bindings[2];
    // views without a field are still type-checked
    ImageView closeButton = (ImageView) bindings[1];
    // Slots 4, 5 and 3 are all cast to TextView and only slot 5 reaches the base class, so
    // swapping those ids in the table would put the wrong text view in titleView without any
    // error.
    TextView subtitleView = (TextView) bindings[4];
    TextView titleView = (TextView) bindings[5];
    TextView footerView = (TextView) bindings[3];
    super(root, iconView, titleView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    F(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    E();
  }
  static {
    sViewsWithIds = new SparseIntArray();
    // Keys slots 1 to 5 by id; slot 0 is not keyed and is read as the root layout.
    sViewsWithIds.put(2131362157, 1);
    sViewsWithIds.put(2131362124, 2);
    sViewsWithIds.put(2131362783, 3);
    sViewsWithIds.put(2131362721, 4);
    sViewsWithIds.put(2131362750, 5);
  }

  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean B() {
    // True for any nonzero flag, so the -1 start and the 1 from construction both read as pending
    // until A() clears it.
    synchronized(this) {
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
