/*
 * Holds typed references to the views of an editor screen, so callers can reach the card, drawing
 * board, zoomable list, page list, vertical seek bar, sticker layer and page-count text without
 * lookups. A concrete subclass passes each view into the constructor, which stores it in a final
 * field once. No field is reassigned afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.page.pdfview.PinchZoomRecyclerView;
import com.ixvoro.pdf.view.CustomVerticalSeekBar;
import com.ixvoro.pdf.view.drawboard.view.DrawBoardView;
import com.ixvoro.pdf.view.stickeview.StickerView;

public abstract class EditorBaseBinding extends androidx.databinding.ViewDataBinding
{
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant and callers read it from this class at run time instead of inlining 0.
   */
  public static final int NONE;

  public final CardView cardView;

  public final ConstraintLayout rootLayout;

  public final DrawBoardView drawBoard;

  public final PinchZoomRecyclerView zoomList;

  public final RecyclerView pageList;

  public final CustomVerticalSeekBar seekBar;

  public final StickerView stickerView;

  public final TextView pageCountText;

  static {
    NONE = 0;
  }

  /**
   * Every argument is stored as given, with no null check, so a null view leaves its field null
   * for the life of the binding.
   */
  public EditorBaseBinding(final View _root, final CardView cardView, final ConstraintLayout rootLayout,
      final DrawBoardView drawBoard, final PinchZoomRecyclerView zoomList,
      final RecyclerView pageList, final CustomVerticalSeekBar seekBar,
      final StickerView stickerView, final TextView pageCountText) {
    super(_root, 0, null);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.drawBoard = drawBoard;
    this.zoomList = zoomList;
    this.pageList = pageList;
    this.seekBar = seekBar;
    this.stickerView = stickerView;
    this.pageCountText = pageCountText;
  }
}
