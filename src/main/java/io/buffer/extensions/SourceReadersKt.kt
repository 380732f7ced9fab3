package io.buffer.extensions

import gk1.s_2

/**
 * Reads bytes into [buffer] and returns how many were actually read.
 * Returns 0 instead of -1 when the source is already exhausted.
 */
fun s_2.readInto(
    buffer: ByteArray,
    startIndex: Int = 0,
    endIndex: Int = buffer.size - startIndex,
): Int {
    val read = this.W0(buffer, startIndex, endIndex + startIndex)
    // End of source and an empty read both return 0, so callers cannot tell them apart.
    return if (read == -1) 0 else read
}
