/*
 * Models a structured-message action as one of three variants (reply with text, open a link, or
 * nothing) and maps each onto the matching API action type.
 */
package de.lanvivex.chat.engine.daldario.network.models.structured

import de.lanvivex.chat.api.models.message.extensions.Action as ApiAction
import kotlinx.serialization.Serializable

@Serializable
sealed class Action {
    data class TextBackAction(val message: String) : Action() {
        override fun toString(): String = "TextBack(message=$message)"
    }

    data class UrlAction(val link: String) : Action() {
        override fun toString(): String = "Url(link=$link)"
    }

    object NoneAction : Action() {
        /**
         * Equality is by type alone, and hashCode returns a fixed constant, so equal values hash
         * alike.
         */
        override fun equals(other: Any?): Boolean = other is NoneAction

        override fun hashCode(): Int = 1674730681

        override fun toString(): String = "None"
    }

    /**
     * This when is exhaustive over the sealed variants, so a new subclass fails compilation here
     * until it is mapped.
     */
    fun toApiAction(): ApiAction = when (this) {
        is TextBackAction -> ApiAction.TextBack(message)
        is UrlAction -> ApiAction.Url(link)
        is NoneAction -> ApiAction.None
    }
}
