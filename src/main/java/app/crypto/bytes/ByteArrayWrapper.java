/*
 * Holds its own copy of a byte range, so later writes to the caller's array do not reach it.
 * equals and hashCode both use the array contents, so wrappers of equal bytes behave as the same
 * map key. toString shows the bytes in hex.
 */
package app.crypto.bytes;

import java.util.Arrays;

import encoding.HexEncoder;

/**
 * Copy of a byte range, compared by content.
 */
public final class ByteArrayWrapper {

    public final byte[] data;

    /**
     * The copy starts at off. For example, a 5-byte array with off 1 and len 3 gives indexes 1 to
     * 3. A negative len fails at allocation, and out-of-range bounds make arraycopy throw.
     */
    public ByteArrayWrapper(byte[] data, int off, int len) {
        this.data = new byte[len];
        System.arraycopy(data, off, this.data, 0, len);
    }

    public static ByteArrayWrapper of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }

        return ofRange(data, 0, data.length);
    }

    public static ByteArrayWrapper ofRange(byte[] data, int off, int len) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }

        return new ByteArrayWrapper(data, off, len);
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }

        ByteArrayWrapper that = (ByteArrayWrapper) obj;

        return Arrays.equals(that.data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "Bytes(" + HexEncoder.encode(data) + ")";
    }
}
