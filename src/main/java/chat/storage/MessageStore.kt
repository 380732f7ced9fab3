/*
 * Serves message data for ChatDataSource by forwarding each call to a ChatHistoryRepository. Only
 * saveMessage adds a step: before the save, it calls a private helper that also goes to the
 * repository.
 */
package chat.storage

import app.chat.storage.ChatHistoryRepository
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.Message

class MessageStore(private val databaseSource: ChatHistoryRepository) : ChatDataSource {

    override suspend fun getAll(): List<Message> {
        return databaseSource.loadMessages()
    }

    override suspend fun unreadCount(): Int {
        return databaseSource.countUnread()
    }

    override suspend fun deleteMessage(id: Long) {
        databaseSource.deleteById(id)
    }

    /**
     * The nullable result comes straight from loadFirstMessage, and no other lookup is tried when
     * it is null.
     */
    override suspend fun findById(id: Long): Message? {
        return databaseSource.loadFirstMessage(id)
    }

    override suspend fun loadChatHistory(id: Long): Message? {
        return databaseSource.loadMessage(id)
    }

    /**
     * The helper runs first and is awaited before the message itself is written.
     */
    override suspend fun saveMessage(message: Message) {
        saveMessageTimestamp(message)
        databaseSource.saveMessage(message)
    }

    override suspend fun reassignToUser(user: User) {
        databaseSource.clearUserHistory(user)
    }

    private suspend fun saveMessageTimestamp(message: Message) {
        databaseSource.deleteById(message.createdAt)
    }
}
