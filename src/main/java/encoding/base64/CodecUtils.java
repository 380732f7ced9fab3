package encoding.base64;

import app.acs.y1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CodecUtils {

    /**
     * Concatenates multiple byte subtrings to a byte array.
     *
     * @param substrings Byte substrings, must not be {@code null}
     * @return byte array of concatenated byte substrings.
     */
    public static byte[] concatenate(byte[]... substrings) {
        // Null entries are skipped and no arguments give an empty array, but a null array itself
        // throws NullPointerException.
        try {
            ByteArrayOutputStream concatenatedStringBytes = new ByteArrayOutputStream();
            for (byte[] substring : substrings) {
                if(substring != null)
                    concatenatedStringBytes.write(substring);
            }
            return concatenatedStringBytes.toByteArray();
        } catch (IOException e) {
            // OutputStream declares IOException on write(byte[]), so this catch is needed to
            // compile.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }


    /**
     * Gets the bit length for the specified byte array, throwing an 
     * exception if the length is overflown.
     *
     * @param bytes The byte array.
     *
     * @return The bit length.
     *
     * @throws y1_2 on a byte array length that needs more than 31 bit 
     *                                    for bit length representation.
     */
    public static int checkedBitLength(final byte[] bytes) throws y1_2 {

        if (bytes == null)
            return 0;

        // Shifting as a long lets the check catch overflow: 268,435,456 bytes give 2,147,483,648
        // bits, which does not fit an int.
        long val = (long)bytes.length << 3;

        int valInt = (int)val;

        if (val != valInt)
            throw new y1_2();

        return valInt;
    }


    /**
     * Returns the bit length for the specified byte array, ignoring 
     * long byte arrays that cannot be represented with a signed 32-bit 
     * integer value.
     *
     * @param bytes The byte array.
     *
     * @return The bit length.
     */
    public static int bitLength(byte[] bytes) {

        if (bytes == null)
            return 0;

        // 3 bytes give 24 bits; the int shift wraps for arrays of 268,435,456 bytes or more.
        return bytes.length << 3;
    }


    /**
     * Converts the specified bit length to a byte length.
     *
     * @param bitLength The bit length.
     *
     * @return The byte length, rounded down.
     */
    public static int bitsToBytes(final int bitLength) {
        // Integer division truncates: 12 bits give 1 byte, 7 give 0 and -12 give -1.
        return bitLength / 8;
    }
}
