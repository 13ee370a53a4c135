/*
 * Immutable holder of a code, a byte array and a success flag; the array reference is stored as
 * given.
 */
package app.util;

public final class ResultData {

    public final int code;

    public final byte[] data;

    public final boolean success;

    public ResultData(int code, byte[] data, boolean success) {
        this.code = code;
        this.data = data;
        this.success = success;
    }

}
