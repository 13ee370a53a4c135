/*
 * Function that takes a PdfPage, records its pixel size in the renderer's pageSizes map under a
 * fixed page index, and returns that size.
 */
package pdf.page.thumbnail;

import android.content.res.Resources;
import android.util.Size;

import io.legere.pdfiumandroid.PdfPage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PageSizeMeasurer extends Lambda implements Function1 {
   public final int pageIndex;
   public final PageRenderer renderer;

   public PageSizeMeasurer(PageRenderer renderer, int pageIndex) {
      super(1);
      this.renderer = renderer;
      this.pageIndex = pageIndex;
   }

   // Measures the page at the screen density and caches the size by page index.
   @Override
   public final Object invoke(Object o) {
      PdfPage page = (PdfPage)o;
      Intrinsics.checkNotNullParameter(page, "page");
      // Resources.getSystem() gives the device's display density, independent of the app's
      // configuration; the same dpi is used for both width and height.
      Size size = new Size(page.getPageWidth(Resources.getSystem().getDisplayMetrics().densityDpi), page.getPageHeight(Resources.getSystem().getDisplayMetrics().densityDpi));
      Integer index = this.pageIndex;
      this.renderer.pageSizes.put(index, size);
      return size;
   }
}
