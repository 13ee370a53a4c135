/*
 * Title binding built from an inflated root. It calls D with the root, 5 and sViewsWithIds, and
 * slot 4 becomes the only stored field, titleView. The root ConstraintLayout's tag is cleared
 * before F(root) runs, the flag is set to 1 and E() is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBinding extends TitleBaseBinding
{
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  public TitleBinding(final View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.D(root, 5, sViewsWithIds);
    // views without a field are still type-checked
    ImageView iconView = (ImageView) bindings[1];
    // Slots 4, 3 and 2 are all cast to TextView, so any of them holding another type fails
    // construction, even though only slot 4 is kept.
    TextView titleView = (TextView) bindings[4];
    TextView subtitleView = (TextView) bindings[3];
    TextView footerView = (TextView) bindings[2];
    super(root, titleView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    F(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    E();
  }
  static {
    sViewsWithIds = new SparseIntArray();
    // Keys slots 1 to 4 by id; the id mapped to 4 decides which view ends up in titleView.
    sViewsWithIds.put(2131362146, 1);
    sViewsWithIds.put(2131362783, 2);
    sViewsWithIds.put(2131362777, 3);
    sViewsWithIds.put(2131362705, 4);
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
          // Returns true for any nonzero flag, so the binding reads as pending from construction
          // until A() writes 0.
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
