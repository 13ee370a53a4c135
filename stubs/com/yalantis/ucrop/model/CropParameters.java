/*
 * Stand-in for com.yalantis.ucrop.model.CropParameters (uCrop, not served): how the crop is
 * written. Fields keep the names the app's code writes: a, b largest width and height (0: no
 * limit), c format, d quality, e, f input and output paths, g, h input and output Uris.
 */
package com.yalantis.ucrop.model;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CropParameters {
    public int a;
    public int b;
    public Bitmap.CompressFormat c;
    public int d;
    public String e;
    public String f;
    public Uri g;
    public Uri h;
}
