/*
 * Computes the next DaldarioEngineState from the current state and one chat event. System events
 * set the session state. Support events track the last support user. The unread count comes from
 * the caller, except when the chat ends or expires.
 */
package beldaza

import app.chat4.SystemMessageEvent
import state.ChatSessionState
import de.lanvivex.chat.api.models.Event

object DaldarioEngineReducer {
    fun reduce(
        state: DaldarioEngineState,
        event: Event,
        unreadMessagesCount: Int
    ): DaldarioEngineState {
        // The unread count is replaced, not added to: SessionExpired with a passed count of 5
        // yields SESSION_EXPIRED and 0.
        return state.copy(
            chatSessionState = when (event) {
                is Event.System.SessionRestarted -> ChatSessionState.ACTIVE
                is Event.System.SessionExpired -> ChatSessionState.SESSION_EXPIRED
                is Event.System.ChatEnded -> ChatSessionState.SESSION_ENDED
                is Event.System.InvalidEmail -> ChatSessionState.INVALID_EMAIL
                else -> state.chatSessionState
            },
            lastSupportUser = when (event) {
                is Event.Support.Joined -> event.user
                is SystemMessageEvent -> null
                else -> state.lastSupportUser
            },
            lastMessageInput = state.lastMessageInput,
            chatId = state.chatId,
            unreadMessagesCount = when (event) {
                is Event.System.ChatEnded,
                is Event.System.SessionExpired -> 0
                else -> unreadMessagesCount
            }
        )
    }
}
