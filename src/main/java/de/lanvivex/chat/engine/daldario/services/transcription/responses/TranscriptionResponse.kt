/*
 * Decodes a reply that holds an integer error code and a boolean results flag, read from
 * snake_case keys.
 */
package de.lanvivex.chat.engine.daldario.services.transcription.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TranscriptionResponse(
    @SerialName("error_code")
    val errorCode: Int,
    @SerialName("results")
    val results: Boolean
)
