/*
 * Message extension holding a list of plain-text quick replies, tagged with its own EXTENSION_ID.
 */
package de.lanvivex.chat.api.models.message.extensions

import kotlinx.serialization.Serializable

@Serializable
data class QuickReplyMessageExtension(
    val quickReplies: List<String>
) : MessageExtension(EXTENSION_ID) {
    companion object {
        const val EXTENSION_ID = "quick_reply"
    }
}
