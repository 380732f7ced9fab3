package app.chat.storage

import app.cash.sqldelight.async.coroutines.awaitAsList
import app.cash.sqldelight.async.coroutines.awaitAsOneOrNull
import app.cash.sqldelight.db.SqlDriver
import app.chat.database.ChatDatabase
import app.chat.events.ChatEventMapper
import app.chat.events.EventRecordMapper
import app.database5.ChatDatabaseFactory
import chat.messages.MessageMapper
import chat.messages.MessageRecordMapper
import de.lanvivex.chat.api.models.ChatHistoryEntry
import de.lanvivex.chat.api.models.FileDescriptorFactory
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.PersistableEvent
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.Message
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import userconverter.DbUserToUserMapper
import userconverter.UserToDbUserMapper

/**
 * Stores chat messages, events and users in the local database.
 */
internal class ChatHistoryRepository(
    private val sqlDriver: SqlDriver,
    private val fileDescriptorFactory: FileDescriptorFactory
) {

    private val database: ChatDatabase = ChatDatabaseFactory.createDatabase(sqlDriver)

    suspend fun clearAll() {
        database.apply {
            withContext(coroutineContext) {
                carQueries.deleteAll()
                userQueries.deleteAll()
            }
        }
    }

    /**
     * After this the database is unusable, since every query goes through this driver.
     */
    @Throws(IOException::class)
    fun close() {
        sqlDriver.close()
    }

    suspend fun deleteById(id: Long) {
        withContext(coroutineContext) {
            database.carQueries.deleteById(id)
        }
    }

    suspend fun exists(id: Long): Boolean =
        database.carQueries.selectById(id).awaitAsOneOrNull() != null

    /**
     * Returns events read through userQueries, despite the name.
     */
    suspend fun loadMessages(): List<PersistableEvent> =
        database.userQueries.selectAll().awaitAsList().map { record ->
            EventRecordMapper.map(record)
        }

    /**
     * Returns messages read through carQueries, despite the name.
     */
    suspend fun loadEvents(): List<Message> =
        database.carQueries.selectAll().awaitAsList().map { record ->
            MessageRecordMapper.map(record, fileDescriptorFactory)
        }

    suspend fun loadMessage(id: Long): Message? =
        database.carQueries.selectById(id).awaitAsOneOrNull()
            ?.let { MessageRecordMapper.map(it, fileDescriptorFactory) }

    /**
     * Only the first row is mapped; no rows gives null.
     */
    suspend fun loadFirstMessage(id: Long): Message? =
        database.carQueries.selectListById(id).awaitAsList()
            .firstOrNull()?.let { MessageRecordMapper.map(it, fileDescriptorFactory) }

    /**
     * Every row is loaded and counted in memory: a row counts when its sender is not a client and
     * it is not read. Example: a client's unread row, another sender's read row and another
     * sender's unread row give 1.
     */
    suspend fun countUnread(): Int {
        var unreadCount = 0
        database.carQueries.selectAll().awaitAsList().forEach { record ->
            if (record.userType != User.Type.Client && record.impressionStatus != MessageImpressionStatus.Read) {
                unreadCount++
            }
        }
        return unreadCount
    }

    suspend fun loadConversation(id: Long): User? =
        database.messageQueries.selectById(id).awaitAsOneOrNull()?.let { DbUserToUserMapper.map(it) }

    suspend fun loadChatHistory(): Pair<List<ChatHistoryEntry.MessageEntry>, List<ChatHistoryEntry.EventEntry>> =
        withContext(coroutineContext) {
            // Both loads run concurrently in the caller's context; the pair always holds messages
            // first, each list in query order.
            val messageLoader = async {
                database.carQueries.selectAll().awaitAsList()
                    .map { MessageRecordMapper.map(it, fileDescriptorFactory) }
            }
            val eventLoader = async {
                database.userQueries.selectAll().awaitAsList().map { EventRecordMapper.map(it) }
            }
            Pair(
                messageLoader.await().map { ChatHistoryEntry.MessageEntry(it) },
                eventLoader.await().map { ChatHistoryEntry.EventEntry(it) }
            )
        }

    suspend fun clearUserHistory(user: User) {
        withContext(coroutineContext) {
            database.carQueries.deleteByUserId(user.id)
        }
    }

    suspend fun saveEvent(event: PersistableEvent) {
        // A null mapping stores nothing, not even the event's user; otherwise the user row is
        // written before the event row.
        ChatEventMapper.map(event)?.let { record ->
            event.user?.let { saveUser(it) }
            database.userQueries.insert(record)
        }
    }

    suspend fun saveUser(user: User) {
        withContext(coroutineContext) {
            database.messageQueries.insert(UserToDbUserMapper.map(user))
        }
    }

    suspend fun saveMessage(message: Message) {
        // A replacement stores only the message it wraps
        if (message is Message.Replacement) {
            saveMessage(message.message)
            return
        }
        saveUser(message.sender)
        database.carQueries.insert(MessageMapper.map(message))
    }

}
