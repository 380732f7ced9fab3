/*
 * Writes one, two, three or four given bytes into a byte sequence at an offset; each method fixes
 * only how many bytes a call supplies.
 */
package app.bytes2;

import app.buffer.ByteSequence;

public interface ByteWriter {
    void writeOne(ByteSequence buffer, int offset, byte firstValue);
    void writeTwo(ByteSequence buffer, int offset, byte firstValue, byte secondValue);
    void writeThree(
            ByteSequence buffer, int offset,
            byte firstValue, byte secondValue, byte thirdValue
    );
    void writeFour(
            ByteSequence buffer, int offset,
            byte firstValue, byte secondValue, byte thirdValue, byte fourthValue
    );
}
