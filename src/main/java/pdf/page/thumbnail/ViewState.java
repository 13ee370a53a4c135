package pdf.page.thumbnail;

import androidx.lifecycle.W_2;

/**
 * Viewer state; it starts visible, with every other flag false and pageIndex 0.
 */
public final class ViewState extends W_2 {
   public boolean dirty;
   public boolean locked;
   public int backgroundColor = -16777216;
   public boolean pendingRedraw;
   public int pageIndex;
   public boolean zoomed;
   public boolean visible = true;
}
