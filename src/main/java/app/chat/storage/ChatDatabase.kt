/*
 * Builds four stores over one shared chat history repository and hands them out through the
 * ConfigStore getters, while clear and close act on the repository itself, so both reach every
 * store at once.
 */
package app.chat.storage

import chat.storage.ChatDataSource
import chat.storage.ChatEventStore
import chat.storage.ChatHistoryStore
import chat.storage.ChatHistoryStore2
import chat.storage.MessageStore
import chat.storage.PersistableEventStore
import chat.storage.UserChatSource
import chat.storage.UserStore

class ChatDatabase(private val databaseSource: ChatHistoryRepository) : ConfigStore {
    /**
     * Stores are created once per database, so each getter returns the same instance on every
     * call.
     */
    private val messageSource = MessageStore(databaseSource)
    private val eventSource = ChatEventStore(databaseSource)
    private val attachmentSource = ChatHistoryStore2(databaseSource)
    private val sessionSource = UserStore(databaseSource)

    override fun getMessage(): ChatDataSource = messageSource

    override fun getAttachment(): ChatHistoryStore = attachmentSource

    override fun getUser(): UserChatSource = sessionSource

    override suspend fun clear() {
        databaseSource.clearAll()
    }

    override fun getEvent(): PersistableEventStore = eventSource

    override fun close() {
        databaseSource.close()
    }
}
