/*
 * Closed set of chat events; sealing lets toCallback match every subclass exhaustively, with no
 * else branch.
 */
package de.lanvivex.chat.event

import de.lanvivex.chat.model.Presence
import de.lanvivex.chat.model.User

sealed class ChatEvent {
    data class UserStartedTyping(val user: User) : ChatEvent()
    data class UserStoppedTyping(val user: User) : ChatEvent()
    data class UserJoined(val user: User) : ChatEvent()
    data class UserLeft(val user: User) : ChatEvent()
    data class PresenceChange(val user: User, val currentState: Presence, val prevState: Presence) : ChatEvent()
    /**
     * Payload-free case that toCallback drops without calling any listener.
     */
    object NoEvent : ChatEvent()
}
