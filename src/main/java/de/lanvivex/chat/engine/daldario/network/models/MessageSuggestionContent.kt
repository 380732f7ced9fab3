/*
 * Serializable list of MessageSuggestion items, kept under the content key.
 */
package de.lanvivex.chat.engine.daldario.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageSuggestionContent (
    val content: List<MessageSuggestion>
)
