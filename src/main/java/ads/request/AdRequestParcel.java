/*
 * Parcelable that carries a label, a kind, a nested AdRequestParcel2 and a count. writeToParcel
 * stores them as numbered fields 1 to 4. Equality ignores count, and hashing uses only label and
 * kind.
 */
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.parcelable.ParcelableBase;
import parcelio.ParcelWriter;

public final class AdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(4);

    public final AdRequestParcel2 target;

    public final int kind;

    public final int count;

    public final String label;

    public AdRequestParcel(String label, int kind, AdRequestParcel2 target, int count) {
        this.label = label;
        this.kind = kind;
        this.target = target;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        String otherLabel = adRequestParcel.label;
        // label must be non-null, because equals dereferences it. target is compared with
        // contentEquals rather than equals, and count plays no part, so two requests that differ
        // only in count are equal.
        return this.label.equals(otherLabel) && this.kind == adRequestParcel.kind && this.target.contentEquals(adRequestParcel.target);
    }

    @Override
    public final int hashCode() {
        // Leaving out target and count still fits equals, because equal objects always share label
        // and kind.
        return Objects.hash(this.label, Integer.valueOf(this.kind));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObject is handed to finishObject at the end to close the
        // object.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        // Each int field writes a header with its field id and a size of 4, followed by the raw
        // int. Strings and parcelables use their own writers.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeParcelable(parcel, 3, this.target, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(parcel, start);
    }
}
