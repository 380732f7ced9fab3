/*
 * Builds a Header from a frame payload of at least two bytes, else returns null.
 */
package frame

import io.buffer.extensions.b
import io.buffer.extensions.e
import gk1.a_2

fun BinaryFrame.parseHeader(): Header? {
    if (payload.size < 2) return null

    val buffer = a_2().apply { e(payload) }

    // The status code is read before the reason.
    val statusCode = buffer.readShort()
    val reason = buffer.b()

    return Header(statusCode, reason)
}
