/*
 * Holds a PinchZoomRecyclerView reference given at construction; the class defines no behaviour of
 * its own.
 */
package pdf.page.thumbnail;

import com.ixvoro.pdf.page.pdfview.PinchZoomRecyclerView;

public final class PinchZoomListener {
   public final PinchZoomRecyclerView recyclerView;

   public PinchZoomListener(PinchZoomRecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }
}
