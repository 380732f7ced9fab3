/*
 * Decodes a response whose "results" string lands in newChatId beside an integer error code.
 */
package de.lanvivex.chat.engine.daldario.services.rate.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Both keys are required when decoding, since neither has a default.
 */
@Serializable
data class BotRateResponse(
    @SerialName("error_code") val errorCode: Int,
    @SerialName("results") val newChatId: String,
)
