package io.buffer.extensions

import gk1.a_2
import gk1.s_2
import gk1.u_2

val EMPTY: s_2 = a_2()

/**
 * Returns a [s_2] backed by a fresh buffer containing the given bytes.
 */
fun bufferOf(
    array: ByteArray,
    startIndex: Int = 0,
    endIndex: Int = array.size - startIndex,
): s_2 {
    val buffer = a_2()
    // With the defaults the third argument is always array.size, e.g. startIndex 3 on 12 bytes
    // passes 9 + 3 = 12.
    buffer.write(array, startIndex, endIndex + startIndex)
    return buffer
}

/**
 * Skips at most [byteCount] bytes.
 * Returns the number of bytes actually discarded.
 */
fun s_2.discardUpTo(byteCount: Long = Long.MAX_VALUE): Long {
    this.f(byteCount)
    // The remaining size is read after f, and the skip is capped by it, e.g. 100 requested with 40
    // buffered skips and returns 40.
    val skipped = minOf(byteCount, this.remainingSize())
    this.c().skip(skipped)
    return skipped
}

/** Returns the number of bytes currently buffered and readable. */
fun s_2.remainingSize(): Long = this.c().s()

/** Reads a short from the buffer. */
fun s_2.readShort(): Short = u_2.f(this.c())

/**
 * Repeatedly invokes [block] with the buffer
 * until the source is exhausted or [block] returns `false` to stop.
 */
inline fun s_2.readWhile(block: (buffer: a_2) -> Boolean) {
    // Stops as soon as the source is exhausted or the block returns false.
    while (!this.m() && block(this.c())) {
    }
}
