/*
 * Chat list entry that shows a name under a joined-chat element.
 */
package app.chat.model

internal data class JoinedChatElementModel(
    override val id: Long,
    val name: String,
) : ChatElementModel(id)
