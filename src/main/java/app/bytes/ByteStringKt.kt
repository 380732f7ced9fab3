/*
 * Small helpers for building, checking and decoding ProtoMessage values.
 */
package app.bytes

fun protoMessageOf(vararg bytes: Byte): ProtoMessage {
    // No arguments yield the shared empty message.
    return if (bytes.isEmpty()) ProtoMessage.empty()
    else ProtoMessage.of(bytes)
}

fun ProtoMessage.isEmpty(): Boolean {
    return size() == 0
}

fun ProtoMessage.utf8(): String {
    return toByteArray().decodeToString()
}
