/*
 * Fixed 24-byte file header: version and flags as ints, then timestamp and size as longs, written
 * and read big-endian through Data streams. read and write use the same field order, and equality
 * and hashing cover all four fields.
 */
package app.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    /**
     * The parameter order (timestamp, version, flags, size) differs from the on-disk order, so
     * callers must match it by position.
     */
    public FileHeader(
            long timestamp,
            int version,
            int flags,
            long size
            ) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static FileHeader read(final File file) throws IOException {
        try (@SuppressWarnings("IOStreamConstructor") final DataInputStream dataInputStream =
                new DataInputStream(new FileInputStream(file))) {
          int version = dataInputStream.readInt();
          int flags = dataInputStream.readInt();
          // Java evaluates arguments left to right, so the first readLong is the timestamp and the
          // second the size, matching write. A file shorter than 24 bytes makes a read throw
          // EOFException.
          return new FileHeader(
              dataInputStream.readLong(),
              version,
              flags,
              dataInputStream.readLong());
        }
    }

    public final void write(final File file) throws IOException {

        // The result of delete is ignored; opening the FileOutputStream creates or truncates the
        // file either way.
        file.delete();

        try (@SuppressWarnings("IOStreamConstructor")
        final DataOutputStream dataOutputStream =
                new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(version);
            dataOutputStream.writeInt(flags);
            dataOutputStream.writeLong(timestamp);
            dataOutputStream.writeLong(size);
        }
    }

    @Override 
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof FileHeader)) return false;
        FileHeader headerVar = (FileHeader) o;
        return flags == headerVar.flags
                && timestamp == headerVar.timestamp
                && version == headerVar.version
                && size == headerVar.size;
    }

    @Override 
    public final int hashCode() {
        return Objects.hash(flags, timestamp, version, size);
    }
}
