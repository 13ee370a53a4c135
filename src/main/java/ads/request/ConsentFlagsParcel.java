/*
 * Parcelable that holds three consent booleans, built either directly or by copying a
 * ConsentFlags. Each boolean is written as a 4-byte int, 1 for true and 0 for false. Field ids run
 * from 2 to 4, and no field 1 is written.
 */
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelableBase;
import parcelio.ParcelWriter;
import settings.ConsentFlags;

public final class ConsentFlagsParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConsentFlagsParcel> CREATOR = new ParcelCreator(7);

    /**
     * Declared first but written last: consentC goes out as field 4. consentA is field 2 and
     * consentB is field 3.
     */
    public final boolean consentC;

    public final boolean consentA;

    public final boolean consentB;

    public ConsentFlagsParcel(ConsentFlags flags) {
        // Arguments are passed in A, B, C order to match the other constructor's parameters.
        this(flags.consentA, flags.consentB, flags.consentC);
    }

    public ConsentFlagsParcel(boolean consentA, boolean consentB, boolean consentC) {
        this.consentA = consentA;
        this.consentB = consentB;
        this.consentC = consentC;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.consentA ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.consentB ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.consentC ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
