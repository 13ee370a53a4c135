package pdf.page.thumbnail;

import com.ixvoro.pdf.page.pdfview.PinchZoomRecyclerView;

import zoom.OnZoomListener;

/**
 * Zoom listener tied to a single PinchZoomRecyclerView.
 */
public final class PinchZoomListener implements OnZoomListener {
   public final PinchZoomRecyclerView recyclerView;

   public PinchZoomListener(PinchZoomRecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }
}
