/*
 * Replays stored chat messages as replacement events. Each message from the config store is
 * normalised by copyMessage, wrapped in Message.Replacement and passed to the suspending callback,
 * one at a time in the order getAll returns them.
 */
package session

import app.chat.storage.ConfigStore
import de.lanvivex.chat.api.models.message.Message

object ReplacementMessageProcessor {

    suspend fun processMessages(configStore: ConfigStore, block: suspend (Message.Replacement<*>) -> Unit) {
        configStore.message.getAll().map(::copyMessage).forEach { message ->
            val replacement = Message.Replacement(message)
            block(replacement)
        }
    }

    /**
     * Sets updatedAt to createdAt. Text and incoming file messages also lose their status. A
     * Replacement is unwrapped recursively, so the result is never itself a Replacement.
     */
    fun copyMessage(message: Message): Message {
        return when(message) {
            is Message.TextMessage -> message.copy(updatedAt = message.createdAt, status = null)
            is Message.IncomingFileMessage -> message.copy(updatedAt = message.createdAt, status = null)
            is Message.OutgoingFileMessage -> message.copy(updatedAt = message.createdAt)
            is Message.Replacement<*> -> copyMessage(message.message)
        }
    }
}
