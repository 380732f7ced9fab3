/*
 * Holds one shared instance of a class that has no state or behaviour.
 */
package app.bytes2;

public final class ByteCodecHolder {
    public static final ByteCodecHolder instance = new ByteCodecHolder();
}
