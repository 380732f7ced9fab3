/*
 * Turns a ChatListeners bundle into a single function that routes each ChatEvent to its matching
 * listener with the event's fields.
 */
package de.lanvivex.chat.event

internal fun ChatListeners.toCallback(): (ChatEvent) -> Unit = { event ->
    when (event) {
        is ChatEvent.UserStartedTyping -> onUserStartedTyping(event.user)
        is ChatEvent.UserStoppedTyping -> onUserStoppedTyping(event.user)
        is ChatEvent.UserJoined -> onUserJoined(event.user)
        is ChatEvent.UserLeft -> onUserLeft(event.user)
        is ChatEvent.PresenceChange -> onPresenceChanged(event.user, event.currentState, event.prevState)
        is ChatEvent.NoEvent -> {
        }
    }
}
