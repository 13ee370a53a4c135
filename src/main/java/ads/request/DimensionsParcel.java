/*
 * Parcelable that holds a width and a height, written as int fields 1 and 2 with a size of 4 each.
 * No range check is made, so zero or negative values are written unchanged.
 */
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelableBase;
import parcelio.ParcelWriter;

public final class DimensionsParcel extends ParcelableBase {
    public static final Parcelable.Creator<DimensionsParcel> CREATOR = new ParcelCreator(5);

    public final int width;

    public final int height;

    public DimensionsParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.height);
        ParcelWriter.finishObject(parcel, start);
    }
}
