/*
 * Holds one chat history entry, mapping JSON keys such as msgText and timeStamp onto Kotlin
 * properties through kotlinx.serialization.
 */
package de.lanvivex.chat.engine.daldario.services.history.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestamp is decoded as a Long, and isBot is a nullable string defaulting to null, so
 * entries without that key still decode.
 */
@Serializable
internal data class ChatHistoryMessage(
    @SerialName("msgText")
    val text: String,
    @SerialName("msgType")
    val type: String,
    @SerialName("timeStamp")
    val timestamp: Long,
    @SerialName("userNick")
    val userNick: String,
    @SerialName("userType")
    val userType: String,
    @SerialName("isBot")
    val isBot: String? = null,
)
