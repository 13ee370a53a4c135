/*
 * Stand-in for io.legere.pdfiumandroid.PdfDocument (pdfiumandroid, a native renderer, not served): an open
 * document held by pdfbox-android; counts and opens its pages.
 */
package io.legere.pdfiumandroid;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.Closeable;
import java.io.IOException;

public class PdfDocument implements Closeable {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    public PdfPage openPage(int pageIndex) {
        return new PdfPage(this, pageIndex);
    }

    @Override
    public void close() throws IOException {
        document.close();
    }
}
