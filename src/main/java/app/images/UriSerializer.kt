/*
 * kotlinx.serialization serializer that stores an Android Uri as its string form and parses it
 * back, so Uri properties can be encoded as plain strings.
 */
package app.images

import android.net.Uri
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object UriSerializer : KSerializer<Uri> {

    /**
     * Declaring a primitive STRING kind makes formats such as JSON write a bare string rather than
     * an object.
     */
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("android.net.Uri", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Uri {
        // Uri.parse does not validate its input, so any decoded string yields a Uri.
        return Uri.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Uri) {
        encoder.encodeString(value.toString())
    }
}
