/*
 * Decodes a response body channel into a lazy sequence of JSON values on the IO dispatcher. The
 * serializer for the requested type is looked up in the Json's serializers module.
 */
package network.serialization

import app.formats.SerializerLookup
import typeinfo.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence

suspend fun readBodyAs(json: Json, body: ByteReadChannel, typeInfo: TypeInfo): Any? =
    withContext(Dispatchers.IO) {
        val inputStream = body.toInputStream()

        val reflectType = typeInfo.jsonType
        val serializer = SerializerLookup.serializerFor(json.serializersModule, reflectType)

        // The result is a Sequence rather than a single value. Elements are read from the stream
        // only as the caller iterates it, after withContext has already returned.
        @Suppress("UNCHECKED_CAST")
        json.decodeToSequence(inputStream, serializer as DeserializationStrategy<Any?>)
    }
