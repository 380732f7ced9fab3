/*
 * Holds the bracket and comma bytes encoded once in the charset given to each instance.
 */
package network.serialization

import io.buffer.extensions.encodeToBytes
import java.nio.charset.Charset

class JsonDelimiters(charset: Charset) {
    val openBracket = "[".encodeToBytes(charset)
    val closeBracket = "]".encodeToBytes(charset)
    val comma = ",".encodeToBytes(charset)
}
