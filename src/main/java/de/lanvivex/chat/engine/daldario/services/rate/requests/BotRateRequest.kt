/*
 * Serializable request body carrying a chat id, an email address and a transcript flag under their
 * SerialName keys.
 */
package de.lanvivex.chat.engine.daldario.services.rate.requests

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
internal data class BotRateRequest(
    @SerialName("_ixnid") val chatId: String,
    @SerialName("_CustomerEmailAddress") val email: String,
    @SerialName("_Send_Chat_Transcript") val sendTranscript: Boolean,
)
