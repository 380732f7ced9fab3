/*
 * Serializable body carrying only a chat id, under BotRateRequest's JSON key.
 */
package de.lanvivex.chat.engine.daldario.services.rate.requests

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
internal data class BotRateStatusRequest(
    @SerialName("_ixnid") val chatId: String,
)
