package bitmaps;

import android.graphics.Bitmap;

/** Makes the bitmaps that the PDF pages are rendered into. */
public final class BitmapPool {
    private BitmapPool() {
    }

    public static Bitmap createBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
