package pdf.page.thumbnail

import com.ixvoro.pdf.page.pdfview.PdfRendererView

suspend fun collectLayout(view: PdfRendererView) {
    // Suspends while view.pageState is being collected, and returns only when that ends.
    P8.K_2.f(view.pageState).collect(P8.r_2(view, 10))
}
