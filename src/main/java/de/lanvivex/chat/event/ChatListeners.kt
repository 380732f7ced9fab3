/*
 * Optional per-event callbacks, each defaulting to a no-op, so callers set only the ones they
 * need; toCallback dispatches events to them.
 */
package de.lanvivex.chat.event

import de.lanvivex.chat.model.Presence
import de.lanvivex.chat.model.User

data class ChatListeners(
    val onUserStartedTyping: (User) -> Unit = { _ -> },
    val onUserStoppedTyping: (User) -> Unit = { _ -> },
    val onUserJoined: (User) -> Unit = { _ -> },
    val onUserLeft: (User) -> Unit = { _ -> },
    val onPresenceChanged: (User, Presence, Presence) -> Unit = { _, _, _ -> },
    val onErrorOccurred: (Error) -> Unit = {}
)
