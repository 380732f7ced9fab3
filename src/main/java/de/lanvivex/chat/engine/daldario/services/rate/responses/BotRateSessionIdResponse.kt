/*
 * Decodes a response's "id" key into sessionId; the key must be present.
 */
package de.lanvivex.chat.engine.daldario.services.rate.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BotRateSessionIdResponse(
    @SerialName("id") val sessionId: String,
)
