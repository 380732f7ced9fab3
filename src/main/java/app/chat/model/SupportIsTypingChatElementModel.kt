/*
 * Chat list entry that shows the given name under a typing element.
 */
package app.chat.model

internal data class SupportIsTypingChatElementModel(
    override val id: Long,
    val name: String,
) : ChatElementModel(id)
