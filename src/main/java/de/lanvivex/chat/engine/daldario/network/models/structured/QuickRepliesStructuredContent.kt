/*
 * Pairs a message text with quick reply options as DaldarioStructuredContent, encoded and decoded
 * by QuickRepliesStructuredContentSerializer.
 */
package de.lanvivex.chat.engine.daldario.network.models.structured

import kotlinx.serialization.Serializable
import chat.structured.QuickRepliesStructuredContentSerializer

@Serializable(with = QuickRepliesStructuredContentSerializer::class)
data class QuickRepliesStructuredContent(
    val text: String,
    val quickReplies: List<String>,
) : DaldarioStructuredContent
