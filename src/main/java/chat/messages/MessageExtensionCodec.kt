/*
 * Converts chat message extensions to and from JSON strings for storage, sharing one lazily
 * created Json instance. Encoding picks the serializer from the runtime subclass of the extension.
 * Decoding first reads the extensionId field and then decodes the whole string again with the
 * serializer that id names.
 */
package chat.messages

import coroutines.createJson
import de.lanvivex.chat.api.models.message.extensions.HorizontalListMessageExtension
import de.lanvivex.chat.api.models.message.extensions.ListMessageExtension
import de.lanvivex.chat.api.models.message.extensions.MessageExtension
import de.lanvivex.chat.api.models.message.extensions.QuickReplyMessageExtension
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object MessageExtensionCodec {

    /**
     * Built on first use and then reused by both encoding and decoding.
     */
    val json by lazy {
        createJson()
    }

    /**
     * A null extension or any other subclass becomes "{}". That object has no extensionId, so it
     * decodes back to null.
     */
    fun encodeExtension(extension: MessageExtension?): String {
        return when (extension) {
            is ListMessageExtension -> json.encodeToString(ListMessageExtension.serializer(), extension)
            is HorizontalListMessageExtension -> json.encodeToString(
                HorizontalListMessageExtension.serializer(),
                extension
            )

            is QuickReplyMessageExtension -> json.encodeToString(
                QuickReplyMessageExtension.serializer(),
                extension
            )

            else -> "{}"
        }
    }

    fun decodeExtension(extensionString: String): MessageExtension? {
        // An empty string, as file records store it, gives null without any parsing.
        if (extensionString.isEmpty()) return null

        // Input that is not a JSON object throws here. A missing extensionId leaves id null.
        val id = json.parseToJsonElement(extensionString)
            .jsonObject["extensionId"]
            ?.jsonPrimitive
            ?.content

        // Any id other than the three known ones yields null rather than an error.
        return when (id) {
            "list" -> {
                json.decodeFromString(ListMessageExtension.serializer(), extensionString)
            }

            "horizontal-list" -> {
                json.decodeFromString(HorizontalListMessageExtension.serializer(), extensionString)
            }

            "quick_reply" -> {
                json.decodeFromString(QuickReplyMessageExtension.serializer(), extensionString)
            }

            else -> null
        }
    }
}
