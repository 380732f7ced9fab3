/*
 * Writes a ByteBuffer's contents into the receiver by passing both to r_2.a.
 */
package io.buffer.extensions

import gk1.q_2
import gk1.r_2
import java.nio.ByteBuffer

fun q_2.writeByteBuffer(bb: ByteBuffer) {
    r_2.a(this, bb)
}
