/*
 * Serializable set of actions: None, Url with a link, TextBack with a message; SerialName values
 * keep each variant's type discriminator stable across class renames.
 */
package de.lanvivex.chat.api.models.message.extensions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Action {
    @Serializable
    @SerialName("None")
    data object None: Action()
    @Serializable
    @SerialName("Url")
    data class Url(val link: String): Action()
    @Serializable
    @SerialName("TextBack")
    data class TextBack(val message: String): Action()
}
