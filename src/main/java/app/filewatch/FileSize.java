/*
 * Holds a formatted size as two strings, a number and a unit such as "1.5" and "MB". Two values
 * are equal when both strings match, and toString joins them with no space, giving "1.5MB".
 */
package app.filewatch;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FileSize implements Serializable {
    public final String size;
    public final String unit;

    public FileSize(String size, String unit) {
        this.size = size;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSize)) {
            return false;
        }
        FileSize other2 = (FileSize) other;
        if (!Intrinsics.areEqual(this.size, other2.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, other2.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, 31 times the size hash plus the
        // unit hash, so equal values hash alike.
        return this.unit.hashCode() + (this.size.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.size + this.unit;
    }

}
