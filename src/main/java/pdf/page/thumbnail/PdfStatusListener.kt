package pdf.page.thumbnail

/**
 * Listener that PdfRendererView holds while a document is shown (statusListener). The scroll
 * listener only checks that one is set; it calls no member of it.
 */
interface PdfStatusListener
