package listener;

import pdf.page.thumbnail.PdfStatusListener;

/**
 * The status listener PdfViewerActivity gives its PdfRendererView once the document is loaded.
 * Nothing reports to it.
 */
public final class RenderStatusListener implements PdfStatusListener {
}
