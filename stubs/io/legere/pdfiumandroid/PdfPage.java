/*
 * Stand-in for io.legere.pdfiumandroid.PdfPage (pdfiumandroid, a native renderer, not served): a page's size
 * and its rendering into a Bitmap, by pdfbox-android's PDFRenderer.
 */
package io.legere.pdfiumandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.Closeable;
import java.io.IOException;

public class PdfPage implements Closeable {
    private final PdfDocument doc;
    public final int pageIndex;

    PdfPage(PdfDocument doc, int pageIndex) {
        this.doc = doc;
        this.pageIndex = pageIndex;
    }

    private PDRectangle box() {
        PDRectangle box = doc.document.getPage(pageIndex).getCropBox();
        int rotation = doc.document.getPage(pageIndex).getRotation();
        return rotation % 180 == 0 ? box : new PDRectangle(box.getHeight(), box.getWidth());
    }

    /** Width in pixels at the given screen density (a PDF point is 1/72 inch). */
    public int getPageWidth(int screenDpi) {
        return (int) (box().getWidth() * screenDpi / 72f);
    }

    public int getPageHeight(int screenDpi) {
        return (int) (box().getHeight() * screenDpi / 72f);
    }

    public int getPageWidthPoint() {
        return (int) box().getWidth();
    }

    public int getPageHeightPoint() {
        return (int) box().getHeight();
    }

    /** Draws the page into bitmap, scaled to drawSizeX x drawSizeY at (startX, startY). */
    public void renderPageBitmap(Bitmap bitmap, int startX, int startY, int drawSizeX, int drawSizeY) throws IOException {
        PDRectangle box = box();
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(startX, startY);
        // pdfbox fills the page with this paint before drawing it; pdfium's pages are white.
        Paint background = new Paint();
        background.setColor(Color.WHITE);
        synchronized (doc) {
            doc.renderer.renderPageToGraphics(pageIndex, background, canvas,
                    drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
        }
    }

    @Override
    public void close() {
    }
}
