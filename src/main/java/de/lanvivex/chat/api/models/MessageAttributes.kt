/*
 * Serializable message attributes stored under kebab-case JSON keys; both levels have defaults, so
 * missing keys decode as null or -1.
 */
package de.lanvivex.chat.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageAttributes(
    @SerialName("general-properties")
    val generalProperties: GeneralProperties? = null,
) {
    @Serializable
    data class GeneralProperties(
        @SerialName("related-event-id")
        val relatedEventId: Long = -1
    )
}
