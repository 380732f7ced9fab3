/*
 * Holds one chat message in a plain form that Prefs serializes as history.
 */
package de.lanvivex.chat.model

data class TempMessage(
    val text: String,
    var user: User,
    val createdAt: Long,
    val status: MessageStatus,
    val type: TempMessageType
)
