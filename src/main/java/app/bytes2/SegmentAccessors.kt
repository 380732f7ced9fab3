/*
 * Shared byte accessors over ByteSequence: a reader that calls getByte, a second reader that only
 * forwards to the first, and a writer whose one- to four-byte methods map onto setByte and the
 * matching multi-byte setters.
 */
package app.bytes2

import buffer.ByteSequence

internal object SegmentAccessors {

  val byteReader = ByteReader { segment, index -> segment.getByte(index) }

  /**
   * Adds no logic of its own, so any change to byteReader also changes what this reader returns.
   */
  val delegatingReader = SegmentByteReader { segment, i ->
    byteReader.readByte(segment, i)
  }

  val byteWriter = object : ByteWriter {
    override fun writeOne(segment: ByteSequence, index: Int, byte1: Byte) {
      segment.setByte(index, byte1)
    }

    override fun writeTwo(segment: ByteSequence, index: Int, byte1: Byte, byte2: Byte) {
      segment.setTwoBytes(index, byte1, byte2)
    }

    override fun writeThree(segment: ByteSequence, index: Int, byte1: Byte, byte2: Byte, byte3: Byte) {
      segment.setThreeBytes(index, byte1, byte2, byte3)
    }

    override fun writeFour(segment: ByteSequence, index: Int, byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte) {
      segment.setFourBytes(index, byte1, byte2, byte3, byte4)
    }
  }

}
