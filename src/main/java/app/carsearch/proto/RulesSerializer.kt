/*
 * Stores CarSearchConfig protobuf messages for DataStore: reading parses the stream with the
 * generated parser, and writing uses the message's own binary encoding.
 */
package app.carsearch.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

class RulesSerializer(
    override val defaultValue: CarSearchConfig,
) : Serializer<CarSearchConfig> {
    override suspend fun readFrom(input: InputStream): CarSearchConfig {
        return try {
            CarSearchConfig.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Malformed bytes are rethrown as CorruptionException, the exception type DataStore
            // uses for unreadable stored data.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: CarSearchConfig, output: OutputStream) = t.writeTo(output)
}
