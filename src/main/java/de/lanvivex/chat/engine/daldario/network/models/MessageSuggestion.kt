/*
 * Serializable model for a single suggestion, which holds only its text.
 */
package de.lanvivex.chat.engine.daldario.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageSuggestion(
    val text: String,
)
