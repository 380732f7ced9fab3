/*
 * Chat list entry that shows a name under a left-chat element.
 */
package app.chat.model

internal data class LeftChatElementModel(
    override val id: Long,
    val name: String,
) : ChatElementModel(id)
