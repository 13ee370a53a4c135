/*
 * Parcelable that carries two strings. first is written as field 1 and second as field 2, whatever
 * their declaration order.
 */
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelableBase;
import parcelio.ParcelWriter;

public final class StringPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(0);

    public final String second;

    public final String first;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // first is written before second, even though second is declared first, because the field
        // ids set the wire layout.
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishObject(parcel, start);
    }
}
