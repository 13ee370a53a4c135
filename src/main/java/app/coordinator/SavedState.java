package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import parcel.ParcelableCreator;

/**
 * Saved state for the coordinator that also holds child states in a SparseArray keyed by int.
 */
public final class SavedState extends u0.b_2 {
    final public static Parcelable.Creator<SavedState> CREATOR;

    static {
        CREATOR = new ParcelableCreator(3);
    }

    public SavedState(@NonNull Parcel parcel, @Nullable ClassLoader loader) {
        super(parcel, loader);
        // The read order must mirror writeToParcel: count, then the key array, then the state
        // array.
        final int size = parcel.readInt();
        // readIntArray needs an array of exactly the written length, which is why the count is
        // written first.
        final int[] a = new int[size];
        parcel.readIntArray(a);
        Parcelable[] p = parcel.readParcelableArray(loader);
        this.childStates = new SparseArray(size);
        for(int i = 0; i < size; i++) {
            this.childStates.append(a[i], p[i]);
        }
    }

    public SparseArray childStates;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        int size;
        // A null childStates is written as an empty set, so restoring it yields an empty array
        // rather than null.
        if (this.childStates != null) {
            size = this.childStates.size();
        } else {
            size = 0;
        }

        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] states = new Parcelable[size];

        for(int index = 0; index < size; ++index) {
            keys[index] = this.childStates.keyAt(index);
            states[index] = (Parcelable)this.childStates.valueAt(index);
        }

        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(states, flags);
    }

    public SavedState(@NonNull Parcelable superState) {
        super(superState);
    }
}
