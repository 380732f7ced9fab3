/*
 * Holds a scheduled-at string and a first-message flag, serialized under the JSON keys
 * "ScheduledAt" and "csFirstMessageSended".
 */
package de.lanvivex.chat.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserData (
    @SerialName("ScheduledAt")
    val scheduledAt: String,
    @SerialName("csFirstMessageSended")
    val firstMessageSent: Boolean
) {
    companion object {
        const val DEFAULT_SCHEDULED_AT = "2019-01-01 00:00:00.000"

    }

}
