/*
 * Decodes the message's bytes into a string using the given charset.
 */
package app.bytes

import java.nio.charset.Charset

fun ProtoMessage.decodeString(charset: Charset) = String(toByteArray(), charset)
