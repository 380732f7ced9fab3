package io.buffer.extensions

import ai1.a_2
import ai1.b_2
import gk1.q_2
import gk1.s_2
import gk1.v_2
import java.nio.charset.Charset

/**
 * Reads at most [byteCount] bytes and decodes them with [charset].
 */
fun s_2.readString(charset: Charset = Charsets.UTF_8, byteCount: Int = Int.MAX_VALUE): String {
    return if (charset == Charsets.UTF_8) {
        // Int.MAX_VALUE means "everything buffered" and takes the unbounded path.
        if (byteCount == Int.MAX_VALUE) {
            v_2.c(this)
        } else {
            // Reads no more than is buffered, e.g. byteCount 10 with 4 buffered bytes decodes 4.
            v_2.d(this, minOf(this.c().s(), byteCount.toLong()))
        }
    } else {
        b_2.a(charset.newDecoder(), this, byteCount)
    }
}

/**
 * Encodes this string to a byte array using the given charset.
 */
fun String.encodeToBytes(charset: Charset = Charsets.UTF_8): ByteArray = if (charset == Charsets.UTF_8) {
    // Malformed input, such as an unpaired surrogate, throws instead of being replaced.
    this.encodeToByteArray(throwOnInvalidSequence = true)
} else {
    a_2.c(charset.newEncoder(), this, 0, length)
}

/**
 * Writes [text] from [startIndex] until [endIndex] using [charset].
 */
fun q_2.writeString(
    text: CharSequence,
    startIndex: Int = 0,
    endIndex: Int = text.length,
    charset: Charset = Charsets.UTF_8,
) {
    if (charset === Charsets.UTF_8) {
        // UTF-8 bypasses the charset encoder and returns early.
        v_2.e(this, text.toString(), startIndex, endIndex)
        return
    }
    b_2.e(charset.newEncoder(), this, text, startIndex, endIndex)
}
