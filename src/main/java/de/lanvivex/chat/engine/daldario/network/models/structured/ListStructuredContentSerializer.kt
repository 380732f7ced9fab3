/*
 * Converts list messages between JSON and ListStructuredContent. Decoding works only with the Json
 * format. It reads the whole element, takes the header fields from the first entry of its
 * "content" array, and turns each entry of that entry's "components" array into a ListItem, with
 * the action built by ActionParser. Encoding writes a flat object in descriptor order, so the
 * descriptor elements and the indices used in serialize must stay in step.
 */
package de.lanvivex.chat.engine.daldario.network.models.structured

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

/**
 * Custom serializer for ListStructuredContent to handle components field from given JSON.
 */
object ListStructuredContentSerializer : KSerializer<ListStructuredContent> {
    /**
     * Elements 0 to 5 here match the indices serialize passes, so reordering these lines changes
     * which value is written under which key.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "de.lanvivex.chat.engine.daldario.network.models.structured.ListStructuredContent",
    ) {
        element<String>("title")
        element<String>("desc")
        element<String?>("customType", isOptional = true)
        element<String?>("leftSubText", isOptional = true)
        element<String?>("rightSubText", isOptional = true)
        element("components", ListSerializer(ListStructuredContent.ListItem.serializer()).descriptor)
    }


    override fun deserialize(decoder: Decoder): ListStructuredContent {
        // Any other format stops here with IllegalStateException, because decoding needs direct
        // access to the raw JSON element.
        check(decoder is JsonDecoder) { "This class can be loaded only by Json" }
        val jsonObject = decoder.decodeJsonElement()

        return fromJsonObject(jsonObject.jsonObject)
    }

    /**
     * A missing content, components, id, type or top-level desc throws a NullPointerException from
     * !!, and an empty content array makes first() throw. Only the list title and each item's
     * title, desc and image fall back to an empty string. Example:
     * {"content":[{"desc":"D","components":[{"id":"1","type":"t"}]}]} gives description D, an
     * empty title and one item whose title, desc and image are empty.
     */
    fun fromJsonObject(jsonObject: JsonObject): ListStructuredContent {
        // Entries after the first in the content array are ignored.
        val content = jsonObject["content"]!!.jsonArray.first()
        // Each item's "actions" value is handed to ActionParser unchanged, which is null when the
        // key is absent.
        val components = content.jsonObject["components"]!!.jsonArray.map { component ->
            ListStructuredContent.ListItem(
                id = component.jsonObject["id"]!!.jsonPrimitive.content,
                type = component.jsonObject["type"]!!.jsonPrimitive.content,
                title = component.jsonObject["title"]?.jsonPrimitive?.content
                    ?: "",
                desc = component.jsonObject["desc"]?.jsonPrimitive?.content
                    ?: "",
                image = component.jsonObject["image"]?.jsonPrimitive?.content
                    ?: "",
                action = ActionParser.parseAction(component.jsonObject["actions"]),
            )
        }
        return ListStructuredContent(
            title = content.jsonObject["title"]?.jsonPrimitive?.content ?: "",
            description = content.jsonObject["desc"]!!.jsonPrimitive.content,
            customType = content.jsonObject["customType"]?.jsonPrimitive?.content,
            leftSubText = content.jsonObject["leftSubText"]?.jsonPrimitive?.content,
            rightSubText = content.jsonObject["rightSubText"]?.jsonPrimitive?.content,
            listItems = components,
        )
    }

    override fun serialize(encoder: Encoder, value: ListStructuredContent) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.title)
        compositeEncoder.encodeStringElement(descriptor, 1, value.description)
        // Optional fields are written when they are non-null or when the format asks for defaults,
        // so with Json's default settings a null customType leaves its key out entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.customType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.customType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.leftSubText != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.leftSubText)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.rightSubText != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.rightSubText)
        }
        compositeEncoder.encodeSerializableElement(
            descriptor,
            5,
            ListSerializer(ListStructuredContent.ListItem.serializer()),
            value.listItems,
        )

        compositeEncoder.endStructure(descriptor)
    }
}
