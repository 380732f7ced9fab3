/*
 * Rebuilds a FileDescriptor from JSON such as serialize() produces; malformed input makes Json
 * throw.
 */
package de.lanvivex.chat.api.models

import kotlinx.serialization.json.Json

class FileDescriptorFactory {
    fun create(from: String): FileDescriptor = Json.decodeFromString(
        deserializer = FileDescriptor.serializer(),
        string = from,
    )
}
