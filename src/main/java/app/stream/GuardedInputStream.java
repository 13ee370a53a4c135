/*
 * Input stream whose only constructor sets `kind` to 1, so each method takes its default branch
 * and defers to `InputStream`. With those defaults, single reads return -1 at once, array reads
 * return -1 for a non-zero length (0 for a zero length), `available` reports 0, and `close` does
 * nothing. Each exception from those calls is rethrown unchanged through `rethrowUnchecked`.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public final class GuardedInputStream
        extends InputStream {

    public final int kind;

    public GuardedInputStream() {
        super();
        this.kind = 1;
    }

    @Override
    public final int read() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                return -1;
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 0:
                return read(bArr, 0, bArr.length);
            default:
                return super.read(bArr);
        }
    }

    @Override
    public int read(byte[] bArr, int off, int len) {
        try {
            switch (this.kind) {
                case 0:
                    throw null;
                default:
                    return super.read(bArr, off, len);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public int available() {
        try {
            switch (this.kind) {
                case 0:
                    throw null;
                default:
                    return super.available();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void close() {
        try {
            switch (this.kind) {
                case 0:
                    throw null;
                default:
                    super.close();
                    return;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to `T` lets a checked exception leave a method that declares none. The
     * declared `RuntimeException` return type lets call sites write `throw`, although the method
     * itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t)
            throws T
    {
        throw (T) t;
    }
}
