/*
 * Immutable chat engine state with a default for every field, so the no-argument instance starts
 * ACTIVE, with an unread count of 0 and all else null.
 */
package beldaza

import de.lanvivex.chat.api.models.User
import state.ChatSessionState

data class DaldarioEngineState(
    val chatSessionState: ChatSessionState = ChatSessionState.ACTIVE,
    val lastSupportUser: User? = null,
    val lastMessageInput: String? = null,
    val chatId: String? = null,
    val unreadMessagesCount: Int = 0,
) {

    companion object {
        val EMPTY = DaldarioEngineState()
    }
}
