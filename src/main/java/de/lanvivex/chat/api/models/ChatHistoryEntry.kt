/*
 * Models chat history items as a message or a persistable event, each keyed by a Long id.
 */
package de.lanvivex.chat.api.models

import de.lanvivex.chat.api.models.message.Message

sealed class ChatHistoryEntry(
    open val id: Long
) {

    /**
     * Unless given, the id is the message's createdAt value.
     */
    data class MessageEntry(
        val message: Message,
        override val id: Long = message.createdAt
    ) : ChatHistoryEntry(id)

    /**
     * Unless given, the id is the event's own id.
     */
    data class EventEntry(val event: PersistableEvent, override val id: Long = event.id) :
        ChatHistoryEntry(id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatHistoryEntry) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
