/*
 * Converts horizontal-list items to and from JSON by hand. Serialization always writes the four
 * descriptor fields, with the action as a nested object through Action's own serializer.
 * Deserialization reads the raw JSON object instead, accepting either a flat "textbackContent"
 * string or a nested "action" object, and fills the item's required fields from it.
 */
package de.lanvivex.chat.api.models.message.extensions.serializers

import de.lanvivex.chat.api.models.message.extensions.Action
import de.lanvivex.chat.api.models.message.extensions.HorizontalListMessageExtension
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads the item's [Action] either from a flat "textbackContent" field
 * or from the nested "action" object, selected by its "type".
 */
object HorizontalListItemSerializer : KSerializer<HorizontalListMessageExtension.ListItem> {
    /**
     * Element order fixes the indices 0 to 3 used in serialize; reordering here without changing
     * those indices writes values under the wrong names.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.lanvivex.chat.api.models.message.extensions.HorizontalListMessageExtension.ListItem") {
        element<String>("id")
        element<String>("type")
        element<String>("image")
        element<Action>("action")
    }

    override fun serialize(
        encoder: Encoder,
        value: HorizontalListMessageExtension.ListItem
    ) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.type)
            encodeStringElement(descriptor, 2, value.image)
            encodeSerializableElement(descriptor, 3, Action.serializer(), value.action)
        }
    }

    override fun deserialize(decoder: Decoder): HorizontalListMessageExtension.ListItem {
        // Only Json decoders work, because the item is read as a raw JsonObject; any other format
        // fails here with IllegalStateException.
        val input = decoder as? JsonDecoder ?: error("This class can be loaded only by Json")
        val jsonObject = input.decodeJsonElement().jsonObject
        val textBackContent = jsonObject["textbackContent"]?.jsonPrimitive?.content
        val actionType = jsonObject["action"]?.jsonObject?.get("type")?.jsonPrimitive?.content
        // A flat "textbackContent" wins over any nested action, so
        // {"textbackContent":"hi","action":{"type":"Url"}} yields TextBack("hi"). A missing or
        // unrecognised type gives Action.None, while a TextBack without "message" or a Url without
        // "link" throws NullPointerException.
        val action = when {
            textBackContent != null -> Action.TextBack(textBackContent)
            actionType == "TextBack" -> Action.TextBack(jsonObject["action"]?.jsonObject?.get("message")!!.jsonPrimitive.content)
            actionType == "Url" -> Action.Url(jsonObject["action"]?.jsonObject?.get("link")!!.jsonPrimitive.content)
            else -> Action.None
        }

        // A missing "id", "type" or "image" throws NullPointerException through the non-null
        // assertions.
        return HorizontalListMessageExtension.ListItem(
            id= jsonObject["id"]!!.jsonPrimitive.content,
            type= jsonObject["type"]!!.jsonPrimitive.content,
            image= jsonObject["image"]!!.jsonPrimitive.content,
            action = action
            )
    }
}
