/*
 * Converts QuickRepliesStructuredContent to and from JSON. Decoding works only through a
 * JsonDecoder: it reads the text string and maps the content array of objects to a list holding
 * each object's text field. Encoding writes text and then the quick-reply list as plain strings,
 * at the element indexes given by the descriptor.
 */
package chat.structured

import de.lanvivex.chat.engine.daldario.network.models.structured.QuickRepliesStructuredContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object QuickRepliesStructuredContentSerializer : KSerializer<QuickRepliesStructuredContent> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "de.lanvivex.chat.engine.daldario.network.models.structured.QuickRepliesStructuredContent",
        ) {
            // Element order matters: text is index 0 and content is index 1, matching the indexes
            // used in encodeValue.
            element<String>("text")
            element<List<String>>("content")
        }

    override fun deserialize(decoder: Decoder): QuickRepliesStructuredContent {
        // A JsonDecoder is required to read the raw JsonElement tree; any other format fails with
        // IllegalStateException.
        if (decoder !is JsonDecoder) error("This class can be loaded only by Json")
        return fromJsonObject(decoder.decodeJsonElement().jsonObject)
    }

    /**
     * A missing text key, a missing content key or an entry without text throws
     * NullPointerException. For example, {"text":"Pick","content":[{"text":"Yes"},{"text":"No"}]}
     * yields text Pick and the replies Yes and No.
     */
    fun fromJsonObject(jsonObject: JsonObject): QuickRepliesStructuredContent {
        return QuickRepliesStructuredContent(
            text = jsonObject["text"]!!.jsonPrimitive.content,
            quickReplies = jsonObject["content"]!!.jsonArray.map {
                it.jsonObject["text"]!!.jsonPrimitive.content
            },
        )
    }

    fun encodeValue(encoder: Encoder, value: QuickRepliesStructuredContent) {
        with(encoder.beginStructure(descriptor)) {
            encodeStringElement(descriptor, 0, value.text)
            encodeSerializableElement(descriptor, 1, ListSerializer(String.serializer()), value.quickReplies)
            endStructure(descriptor)
        }
    }

    override fun serialize(encoder: Encoder, value: QuickRepliesStructuredContent) = encodeValue(encoder, value)

}
