/*
 * Carries a chat id and an email address, serialized under the _ixnid and _CustomerEmailAddress
 * keys.
 */
package de.lanvivex.chat.engine.daldario.services.transcription.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TranscriptionRequest(
    @SerialName("_ixnid")
    val chatId: String,
    @SerialName("_CustomerEmailAddress")
    val email: String
)
