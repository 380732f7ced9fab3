/*
 * Decodes a raw byte array into a ProtoMessage through ProtoMessage.decode.
 */
package app.codec2

import app.bytes.ProtoMessage

object BytesConverter {
    fun convert(array: ByteArray): ProtoMessage {
        return ProtoMessage.decode(array)
    }
}
