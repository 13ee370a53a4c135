/*
 * Stand-in for com.yalantis.ucrop.task.BitmapCropTask (uCrop, not served): in the background cuts
 * the crop rectangle out of the view's bitmap (the rectangles of the image state, divided by its
 * scale), shrinks it to the largest size asked, writes it to the output path and reports it.
 */
package com.yalantis.ucrop.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ImageState;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapCropTask extends AsyncTask<Void, Void, Throwable> {
    private final Bitmap viewBitmap;
    private final ImageState imageState;
    private final CropParameters cropParameters;
    private final BitmapCropCallback callback;
    private int offsetX;
    private int offsetY;
    private int croppedWidth;
    private int croppedHeight;

    public BitmapCropTask(Context context, Bitmap viewBitmap, ImageState imageState, CropParameters cropParameters, BitmapCropCallback callback) {
        this.viewBitmap = viewBitmap;
        this.imageState = imageState;
        this.cropParameters = cropParameters;
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        try {
            float scale = imageState.a;
            offsetX = Math.max(0, Math.round((imageState.c.left - imageState.d.left) / scale));
            offsetY = Math.max(0, Math.round((imageState.c.top - imageState.d.top) / scale));
            croppedWidth = Math.min(viewBitmap.getWidth() - offsetX, Math.round(imageState.c.width() / scale));
            croppedHeight = Math.min(viewBitmap.getHeight() - offsetY, Math.round(imageState.c.height() / scale));
            Bitmap cropped = Bitmap.createBitmap(viewBitmap, offsetX, offsetY, croppedWidth, croppedHeight);
            if (cropParameters.a > 0 && cropParameters.b > 0 && (croppedWidth > cropParameters.a || croppedHeight > cropParameters.b)) {
                float shrink = Math.min((float) cropParameters.a / croppedWidth, (float) cropParameters.b / croppedHeight);
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(croppedWidth * shrink), Math.round(croppedHeight * shrink), true);
            }
            try (OutputStream out = new FileOutputStream(cropParameters.f)) {
                cropped.compress(cropParameters.c, cropParameters.d, out);
            }
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    protected void onPostExecute(Throwable t) {
        if (t == null) {
            callback.onBitmapCropped(cropParameters.h, offsetX, offsetY, croppedWidth, croppedHeight);
        } else {
            callback.onCropFailure(t);
        }
    }
}
