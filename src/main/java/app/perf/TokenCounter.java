/*
 * Named counter that can be written to and rebuilt from a Parcel. writeToParcel writes the name
 * and then the current count. The Parcel constructor reads them back in that same order into a
 * fresh AtomicLong. Changing the order on one side breaks the other.
 */
package app.perf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class TokenCounter implements Parcelable {
    public static final Parcelable.Creator<TokenCounter> CREATOR = new com.google.android.material.datepicker.a_2(18);

    public final String name;
    public final AtomicLong count;

    public TokenCounter(String str) {
        this.name = str;
        this.count = new AtomicLong(0L);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeLong(this.count.get());
    }

    public TokenCounter(Parcel parcel) {
        this.name = parcel.readString();
        this.count = new AtomicLong(parcel.readLong());
    }
}
