/*
 * Parcelable wrapper around a Bundle of event parameters. It can be iterated and reads the "value"
 * entry as a Double. It always parcels a copy of the bundle rather than the held instance.
 */
package app.audience;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import parcel.ParcelableBase;
import serialization.ParcelWriter;

public final class EventParams extends ParcelableBase implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new ParcelCreator(2);
    public final Bundle params;

    public EventParams(Bundle bundle) {
        this.params = bundle;
    }

    public final Double getValue() {
        // A missing "value" key yields 0.0 from Bundle.getDouble, not null.
        return Double.valueOf(this.params.getDouble("value"));
    }

    public final Bundle getParams() {
        // A new Bundle is returned each call, so callers' edits do not reach the stored params.
        return new Bundle(this.params);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ParamIterator(this);
    }

    public final String toString() {
        return this.params.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, getParams());
        ParcelWriter.finishObject(parcel, header);
    }
}
