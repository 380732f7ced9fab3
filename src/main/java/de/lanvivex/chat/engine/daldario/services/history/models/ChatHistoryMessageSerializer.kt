/*
 * Decodes one chat history message from a JSON object by key, adding to its timestamp an offset
 * fixed when the serializer is built. Missing or null text fields become empty strings, while
 * isBot stays null. The descriptor and encoding go to the generated ChatHistoryMessage serializer,
 * so only decoding applies the offset.
 */
package de.lanvivex.chat.engine.daldario.services.history.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Each instance carries its own offset; the response serializer passes each message's list index.
 */
internal class ChatHistoryMessageSerializer(
    private val timeOffset: Int
) : KSerializer<ChatHistoryMessage> {

    override fun deserialize(decoder: Decoder): ChatHistoryMessage {
        // The cast throws ClassCastException under any format but JSON, and jsonObject throws when
        // the element is not an object.
        val dec = decoder as JsonDecoder
        val obj = dec.decodeJsonElement().jsonObject
        return ChatHistoryMessage(
            text = obj["msgText"]?.jsonPrimitive?.contentOrNull ?: "",
            type = obj["msgType"]?.jsonPrimitive?.contentOrNull ?: "",
            // The offset is added to the parsed timestamp, or to 0 when it is missing.
            timestamp = (obj["timeStamp"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: 0L) + timeOffset,
            userNick = obj["userNick"]?.jsonPrimitive?.contentOrNull ?: "",
            userType = obj["userType"]?.jsonPrimitive?.contentOrNull ?: "",
            isBot = obj["isBot"]?.jsonPrimitive?.contentOrNull
        )
    }

    override val descriptor: SerialDescriptor
        get() = ChatHistoryMessage.serializer().descriptor

    /**
     * The timestamp is written as stored, so an offset added while decoding is not taken off.
     */
    override fun serialize(encoder: Encoder, value: ChatHistoryMessage) {
        ChatHistoryMessage.serializer().serialize(encoder, value)
    }
}
