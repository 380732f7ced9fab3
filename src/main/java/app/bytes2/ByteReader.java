/*
 * Reads the byte at a given offset within a byte sequence.
 */
package app.bytes2;

import app.buffer.ByteSequence;

public interface ByteReader {
    byte readByte(ByteSequence buffer, int offset);
}
