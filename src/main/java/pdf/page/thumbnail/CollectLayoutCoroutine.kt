/*
 * Collects the view's page-state flow into a ResultCollector built with the view and 10,
 * suspending while collection runs.
 */
package pdf.page.thumbnail

import com.ixvoro.pdf.page.pdfview.PdfRendererView

suspend fun collectLayout(view: PdfRendererView) {
    view.pageState.collect(app.pdf.flow.ResultCollector(view, 10))
}
