package app.event

import de.lanvivex.chat.api.models.Event

/**
 * Tells the chat server the user's new display name (sent as the update-nickname operation).
 */
data class UpdateNicknameEvent(val nickname: String) : Event.Outgoing
