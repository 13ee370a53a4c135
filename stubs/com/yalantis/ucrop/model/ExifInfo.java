/*
 * Stand-in for com.yalantis.ucrop.model.ExifInfo (uCrop, not served): the loaded image's EXIF
 * turn; the stand-in reads none, so it is always 0.
 */
package com.yalantis.ucrop.model;

public final class ExifInfo {
    public final int exifDegrees;

    public ExifInfo(int exifDegrees) {
        this.exifDegrees = exifDegrees;
    }
}
