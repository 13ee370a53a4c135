package bitmaps;

import android.graphics.Bitmap;

import java.util.LinkedList;

/** Makes the bitmaps that the PDF pages are rendered into. */
public final class BitmapPool {
    /** Bitmaps handed back for reuse; none are handed back yet, so each page gets a new one. */
    public static final LinkedList<Bitmap> pool = new LinkedList<>();

    private BitmapPool() {
    }

    public static Bitmap createBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
