/*
 * Concrete editor binding that forwards views it is handed to the base class and tracks pending
 * work in one long. Its constructor neither calls D nor writes mDirtyFlags, so the flag keeps its
 * default of 0 and B() reports nothing pending until something writes the field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.page.pdfview.PinchZoomRecyclerView;
import com.ixvoro.pdf.view.CustomVerticalSeekBar;
import com.ixvoro.pdf.view.drawboard.view.DrawBoardView;
import com.ixvoro.pdf.view.stickeview.StickerView;

public final class EditorBinding extends EditorBaseBinding
{
  public long mDirtyFlags;

  /**
   * Maps a view id to a slot number from 1 to 7; slot 0 has no entry, and the constructor here
   * takes its views as arguments instead of reading this table.
   */
  public static final SparseIntArray sViewsWithIds;

  public EditorBinding(final View root, final CardView cardView, final ConstraintLayout rootLayout,
      final DrawBoardView drawBoard, final PinchZoomRecyclerView zoomList, final RecyclerView pageList,
      final CustomVerticalSeekBar seekBar, final StickerView stickerView, final TextView pageCountText) {
    super(root, cardView, rootLayout, drawBoard, zoomList, pageList, seekBar, stickerView, pageCountText);
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362547, 1);
    sViewsWithIds.put(2131362029, 2);
    sViewsWithIds.put(2131362634, 3);
    sViewsWithIds.put(2131361931, 4);
    sViewsWithIds.put(2131362752, 5);
    sViewsWithIds.put(2131362591, 6);
    sViewsWithIds.put(2131362569, 7);
  }

  @Override
  public final void A() {
    // Clears the flag under the instance lock, the same lock B() reads under, so the two never see
    // a partly written long.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean B() {
    // Any nonzero value counts as pending, including -1, so this returns false only when the flag
    // is exactly 0.
    synchronized(this) {
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
