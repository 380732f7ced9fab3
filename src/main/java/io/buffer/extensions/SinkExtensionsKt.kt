package io.buffer.extensions

import gk1.a_2
import gk1.q_2
import gk1.s_2

/**
 * Creates a new buffer and returns it.
 */
fun newBuffer(): q_2 = a_2()

/**
 * Returns the buffer behind this sink as a [s_2].
 */
fun q_2.asSource(): s_2 = this.c()

/**
 * Returns the number of bytes currently held in the buffer.
 */
fun q_2.byteSize(): Int = this.c().s().toInt()

/**
 * Writes a range of [buffer] to this sink.
 */
fun q_2.writeSlice(
    buffer: ByteArray,
    startIndex: Int = 0,
    endIndex: Int = buffer.size - startIndex,
) {
    // With the defaults the third argument is always buffer.size, e.g. startIndex 2 on 10 bytes
    // passes 8 + 2 = 10.
    this.write(buffer, startIndex, endIndex + startIndex)
}
