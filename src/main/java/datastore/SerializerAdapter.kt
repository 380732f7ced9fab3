/*
 * Lets a java.io Serializer be used by OkioStorage by bridging Okio sources and sinks to
 * InputStream and OutputStream. The default value is read through from the wrapped serializer on
 * each access.
 */
package datastore

import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import okio.BufferedSink
import okio.BufferedSource

/**
 * Adapter for [Serializer] that turns it into an [OkioSerializer].
 */
internal class SerializerAdapter<T>(
    private val delegate: Serializer<T>
) : OkioSerializer<T> {

    override val defaultValue: T
        get() = delegate.defaultValue

    override suspend fun readFrom(source: BufferedSource): T = delegate.readFrom(source.inputStream())

    override suspend fun writeTo(t: T, sink: BufferedSink) {
        // The output stream writes into the sink's buffer and is not closed here, so the sink
        // stays under OkioStorage's control.
        delegate.writeTo(t, sink.outputStream())
    }
}
