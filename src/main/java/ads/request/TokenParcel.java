/*
 * Parcelable that carries a single token string, written as one string field.
 */
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelableBase;
import parcelio.ParcelWriter;

public final class TokenParcel extends ParcelableBase {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new ParcelCreator(6);

    public final String token;

    public TokenParcel(String token) {
        this.token = token;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The token is the only field and uses id 15, so nothing with ids 1 to 14 is written.
        ParcelWriter.writeString(parcel, 15, this.token);
        ParcelWriter.finishObject(parcel, start);
    }
}
