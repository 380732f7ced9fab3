/*
 * Setting of any non-null type, kept as a JSON string through its serializer.
 */
package app.session2

import kotlinx.serialization.KSerializer

abstract class SerializableSetting<T : Any>(key: String, defaultValue: T, serializer: KSerializer<T>) : Setting<T>(key, defaultValue) {
    val serializer: KSerializer<T> = serializer
}
