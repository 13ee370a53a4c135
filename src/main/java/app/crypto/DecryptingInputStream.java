/*
 * Wraps a byte-array stream and decrypts it lazily with a supplied Cipher: reads pull ciphertext
 * in 512-byte chunks through refillBuffer, which feeds them to Cipher.update and, at end of input,
 * to Cipher.doFinal. The decrypted array, readPosition and decryptedLength form the window of
 * plaintext that read, skip and available consume. The finished flag guards doFinal so that it
 * runs at most once, whether reached by end of input or by close. Mark and reset are not
 * supported.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class DecryptingInputStream extends FilterInputStream {
    public final byte[] buffer = new byte[512];
    public final Cipher cipher;
    /**
     * Plaintext window: bytes of decrypted from readPosition up to decryptedLength are still
     * unread.
     */
    public byte[] decrypted;
    public int decryptedLength;
    public boolean finished = false;
    public int readPosition;

    public DecryptingInputStream(ByteArrayInputStream inputStream, Cipher cipher2) {
        super(inputStream);
        this.cipher = cipher2;
    }

    /**
     * Counts only plaintext already decrypted, not ciphertext still waiting in the source.
     */
    public final int available() {
        return this.decryptedLength - this.readPosition;
    }

    /**
     * The finally block finishes the cipher even if closing the source throws; the final bytes are
     * discarded and the window is emptied.
     */
    public final void close() throws IOException {
        try {
            this.in.close();
        } finally {
            if (!this.finished) {
                finishDecryption();
            }
        }
        this.readPosition = 0;
        this.decryptedLength = 0;
    }

    public final void mark(int readlimit) {
    }

    public final boolean markSupported() {
        return false;
    }

    public final int read() throws IOException {
        if (this.readPosition < this.decryptedLength || refillBuffer() >= 0) {
            byte[] bArr = this.decrypted;
            int i = this.readPosition;
            this.readPosition = i + 1;
            return bArr[i] & 255;
        }
        return -1;
    }

    public final void reset() {
    }

    /**
     * Skips only within the current decrypted window and never triggers more decryption: with 10
     * bytes left, skip(100) advances 10 and returns 10.
     */
    public final long skip(long n) {
        if (n <= 0) {
            return 0;
        }
        long nCost = Math.min(n, (long) available());
        this.readPosition += (int) nCost;
        return nCost;
    }

    /**
     * A GeneralSecurityException from doFinal, such as bad padding, is rethrown as an IOException;
     * once finished, a call returns null.
     */
    public final byte[] finishDecryption() throws IOException {
        try {
            if (!this.finished) {
                this.finished = true;
                return this.cipher.doFinal();
            }
            return null;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // Reads and decrypts input until some plaintext is available; -1 once the cipher is finished.
    public final int refillBuffer() throws IOException {
        if (this.finished) {
            return -1;
        }
        // The window is reset because refillBuffer is only reached after the current plaintext is
        // used up.
        this.readPosition = 0;
        this.decryptedLength = 0;
        while (true) {
            int i = this.decryptedLength;
            if (i != 0) {
                return i;
            }
            int nRead = this.in.read(this.buffer);
            if (nRead == -1) {
                this.decrypted = finishDecryption();
                byte[] bArr = this.decrypted;
                // Empty or null final output means no plaintext remains, so end of stream is
                // reported.
                if (bArr == null || bArr.length == 0) {
                    return -1;
                }
                this.decryptedLength = bArr.length;
                return this.decryptedLength;
            }
            // Cipher.update returns null or an empty array when the input is too short to complete
            // a block, leaving decryptedLength at 0 so that the loop reads more.
            this.decrypted = this.cipher.update(this.buffer, 0, nRead);
            byte[] bArr2 = this.decrypted;
            if (bArr2 != null) {
                this.decryptedLength = bArr2.length;
            }
        }
    }

    /**
     * Returns at most what is left in the window, so a call can return fewer bytes than requested
     * even before end of stream.
     */
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.readPosition >= this.decryptedLength && refillBuffer() < 0) {
            return -1;
        }
        int iMin = Math.min(i2, available());
        System.arraycopy(this.decrypted, this.readPosition, bArr, i, iMin);
        this.readPosition += iMin;
        return iMin;
    }
}
