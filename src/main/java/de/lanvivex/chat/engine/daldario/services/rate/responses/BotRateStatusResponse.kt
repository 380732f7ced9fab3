/*
 * Decoded rate-status reply holding a boolean outcome and an integer error code.
 */
package de.lanvivex.chat.engine.daldario.services.rate.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BotRateStatusResponse(
    @SerialName("results")
    val result: Boolean,
    @SerialName("error_code")
    val error: Int
)
