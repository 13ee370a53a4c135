/*
 * PDF viewer binding built from an inflated root. It calls D with the root, 12 and sViewsWithIds,
 * casts the slots into locals and passes nine of them with the root to PdfViewerBaseBinding. It
 * then clears the container and root tags, runs F(root), sets mDirtyFlags to 1 and calls E(), in
 * that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PdfViewerBinding extends PdfViewerBaseBinding
{
  /**
   * Starts at -1 and is set to 1 at the end of construction; A() brings it back to 0, and B()
   * reports pending for either nonzero value.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  public PdfViewerBinding(final View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.D(root, 12, sViewsWithIds);
    EditText searchInput = (EditText) bindings[5];
    FrameLayout container = (FrameLayout) bindings[1];
    ImageView searchIcon = (ImageView) bindings[3];
    ImageView clearButton = (ImageView) bindings[8];
    // views without a field are still type-checked
    ImageView closeButton = (ImageView) bindings[6];
    ProgressBar progressBar = (ProgressBar) bindings[10];
    // Arguments are positional: slot 5 is the search input, 1 the container, 3 the search icon, 8
    // the clear button and 7 the list. The text views follow from slots 4, 11 and 9, then the view
    // in slot 2. Three TextView arguments in a row mean a swapped slot still compiles.
    super(root, searchInput, container, searchIcon, clearButton, (RecyclerView) bindings[7], (TextView) bindings[4],
        (TextView) bindings[11], (TextView) bindings[9], (View) bindings[2]);
    // Goes through the field that the base constructor set from slot 1, so this line has to follow
    // the super call.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    F(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    E();
  }
  static {
    // Ten ids map to slots 2 through 11; slots 0 and 1 are read by the constructor but have no
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362843, 2);
    sViewsWithIds.put(2131362120, 3);
    sViewsWithIds.put(2131362708, 4);
    sViewsWithIds.put(2131362047, 5);
    sViewsWithIds.put(2131362161, 6);
    sViewsWithIds.put(2131362567, 7);
    sViewsWithIds.put(2131362139, 8);
    sViewsWithIds.put(2131362724, 9);
    sViewsWithIds.put(2131362540, 10);
    sViewsWithIds.put(2131362715, 11);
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
