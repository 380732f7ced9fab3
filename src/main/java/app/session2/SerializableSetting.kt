package app.session2

import kotlinx.serialization.KSerializer

/**
 * Stored as a JSON string that is encoded and decoded with this serializer.
 */
abstract class SerializableSetting(key: String, defaultValue: Any, serializer: KSerializer<Any>) : Setting<Any>(key, defaultValue) {
    val serializer: KSerializer<Any> = serializer
}
