/*
 * Turns a chat history reply into a ChatHistoryResponse and back. On decoding, "results" is read
 * in one of two ways. An array becomes the messages, each decoded with an offset equal to its
 * position. A primitive becomes the error text. Missing error codes become 0. Encoding walks the
 * five descriptor elements by index and leaves out values equal to their defaults unless the
 * format asks for defaults.
 */
package de.lanvivex.chat.engine.daldario.services.history.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ChatHistoryResponseSerializer : KSerializer<ChatHistoryResponse> {

    override fun deserialize(decoder: Decoder): ChatHistoryResponse {
        val dec = decoder as JsonDecoder
        val json = dec.json
        val obj = dec.decodeJsonElement().jsonObject

        val results = obj["results"]
        // Example: with three items, the timestamps get +0, +1 and +2. A missing, null or object
        // "results" gives an empty list.
        val messages = (results as? JsonArray)?.mapIndexed { index, item ->
            json.decodeFromJsonElement(ChatHistoryMessageSerializer(index), item)
        } ?: emptyList()

        return ChatHistoryResponse(
            messages = messages,
            serviceState = obj["service_state"]?.jsonPrimitive?.contentOrNull,
            errorCode = obj["error_code"]?.jsonPrimitive?.intOrNull ?: 0,
            extendedErrorCode = obj["extended_error_code"]?.jsonPrimitive?.intOrNull ?: 0,
            // The error text is taken from "results" when it holds a primitive value.
            errorMessage = (obj["results"] as? JsonPrimitive)?.contentOrNull
        )
    }

    /**
     * Element indices 0 to 4 here must match the indices that serialize passes for each field.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.lanvivex.chat.engine.daldario.services.history.models.ChatHistoryResponse") {
        element<List<ChatHistoryMessage>>("results", isOptional = true)
        element<String?>("service_state", isOptional = true)
        element<Int>("error_code", isOptional = true)
        element<Int?>("extended_error_code", isOptional = true)
        element<String?>("errorMessage", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ChatHistoryResponse) {
        val desc = descriptor
        encoder.encodeStructure(desc) {
            // Each check compares against the value deserialize would give for an absent key. With
            // encodeDefaults off, an empty list, null texts and zero codes are omitted.
            if (shouldEncodeElementDefault(desc, 0) || value.messages != emptyList<ChatHistoryMessage>()) {
                // Messages go through the generated ChatHistoryMessage serializer, so their
                // timestamps are written as stored.
                encodeNullableSerializableElement(desc, 0, ListSerializer(ChatHistoryMessage.serializer()), value.messages)
            }
            if (shouldEncodeElementDefault(desc, 1) || value.serviceState != null) {
                encodeNullableSerializableElement(desc, 1, String.serializer(), value.serviceState)
            }
            if (shouldEncodeElementDefault(desc, 2) || value.errorCode != 0) {
                encodeIntElement(desc, 2, value.errorCode)
            }
            if (shouldEncodeElementDefault(desc, 3) || value.extendedErrorCode != 0) {
                encodeNullableSerializableElement(desc, 3, Int.serializer(), value.extendedErrorCode)
            }
            if (shouldEncodeElementDefault(desc, 4) || value.errorMessage != null) {
                // The error text is written under "errorMessage", not under "results" where
                // deserialize reads it.
                encodeNullableSerializableElement(desc, 4, String.serializer(), value.errorMessage)
            }
        }
    }
}
