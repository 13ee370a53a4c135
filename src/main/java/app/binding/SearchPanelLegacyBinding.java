/*
 * Legacy search panel binding built from an inflated root, following the same steps as the current
 * panel. It calls D with the root, 7 and sViewsWithIds, casts and passes four slots to the base,
 * and clears the root ConstraintLayout's tag. It then runs F(root), sets mDirtyFlags to 1 and
 * calls E(). mDirtyFlags is read and written only inside synchronized blocks on this instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchPanelLegacyBinding extends SearchPanelLegacyBaseBinding
{
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  public SearchPanelLegacyBinding(final View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.D(root, 7, sViewsWithIds);
    EditText searchInput = (EditText) bindings[1];
    ImageView clearButton = (ImageView) bindings[4];
    // views without a field are still type-checked
    ImageView closeButton = (ImageView) bindings[2];
    ProgressBar progressBar = (ProgressBar) bindings[6];
    // Slot 1 fills searchInput, 4 clearButton, 3 pageList and 5 emptyText; changing a slot number
    // in the table without changing it here sends the wrong view to a field.
    super(root, searchInput, clearButton, (RecyclerView) bindings[3], (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    F(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    E();
  }
  static {
    // Uses the same id-to-slot pairs as SearchPanelBinding, keying slots 1 through 6 and leaving
    // slot 0 to the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362047, 1);
    sViewsWithIds.put(2131362161, 2);
    sViewsWithIds.put(2131362567, 3);
    sViewsWithIds.put(2131362139, 4);
    sViewsWithIds.put(2131362724, 5);
    sViewsWithIds.put(2131362540, 6);
  }

  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean B() {
    // Any nonzero value, including the starting -1, makes this return true.
    synchronized(this) {
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
