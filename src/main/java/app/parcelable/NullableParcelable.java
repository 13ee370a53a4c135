/*
 * Parcelable subtype that only adds the string constant NULL for its implementers.
 */
package app.parcelable;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface NullableParcelable extends Parcelable {

    @NonNull
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
