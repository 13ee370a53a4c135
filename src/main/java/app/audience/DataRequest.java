/*
 * Immutable parcelable record of a named event with its parameters, origin and timestamp. It
 * writes itself as a framed object with numbered fields, and CREATOR reads it back.
 */
package app.audience;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;
import parcel.ParcelableBase;
import serialization.ParcelWriter;
import text.LogUtils;

public final class DataRequest extends ParcelableBase {
    public static final Parcelable.Creator<DataRequest> CREATOR = new ParcelCreator(3);
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    /**
     * Copies every field except the timestamp, which the caller supplies, so a request can be
     * re-stamped without changing the rest. The source must be non-null.
     */
    public DataRequest(DataRequest dataRequest, long timestamp) {
        Checks.checkNotNull(dataRequest);
        this.name = dataRequest.name;
        this.params = dataRequest.params;
        this.origin = dataRequest.origin;
        this.timestamp = timestamp;
    }

    public DataRequest(String name, EventParams eventParams, String origin, long timestamp) {
        this.name = name;
        this.params = eventParams;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("origin=");
        sb.append(this.origin);
        sb.append(",name=");
        return LogUtils.appendAll(sb, this.name, ",params=", String.valueOf(this.params));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here marks where the object starts and must be passed to finishObject
        // so the frame can be closed.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeParcelable(parcel, 3, this.params, flags);
        ParcelWriter.writeString(parcel, 4, this.origin);
        // The header for field 5 is written by hand, so it must stay directly before the raw
        // writeLong of the timestamp.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishObject(parcel, header);
    }
}
