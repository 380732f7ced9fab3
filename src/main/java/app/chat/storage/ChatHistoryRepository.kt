/*
 * Saves and reads chat messages, events and users through SQLDelight queries on one database built
 * from the given driver, converting between stored records and API models with mapper objects.
 * Reads use the coroutine await helpers, and several writes run inside withContext on the caller's
 * own context, so no dispatcher switch happens. Saving a message or event stores its user first.
 * loadChatHistory runs the message and event reads as two concurrent children and pairs the
 * results. close closes the driver the database was built on.
 */
package app.chat.storage

import app.cash.sqldelight.async.coroutines.awaitAsList
import app.cash.sqldelight.async.coroutines.awaitAsOneOrNull
import app.cash.sqldelight.db.SqlDriver
import app.chat.events.ChatEventMapper
import app.chat.events.EventRecordMapper
import app.database3.Database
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
class ChatHistoryRepository(
    private val sqlDriver: SqlDriver,
    private val fileDescriptorFactory: FileDescriptorFactory
) {

    /**
     * Built once at construction, so every query below goes through this single database and the
     * shared driver.
     */
    private val database: Database = ChatDatabaseFactory.createDatabase(sqlDriver)

    suspend fun clearAll() {
        database.apply {
            // Messages are deleted before events; the two deletes are separate calls with no
            // shared transaction.
            withContext(coroutineContext) {
                messageQueries.deleteAll()
                eventQueries.deleteAllEvents()
            }
        }
    }

    @Throws(IOException::class)
    fun close() {
        sqlDriver.close()
    }

    suspend fun deleteById(id: Long) {
        withContext(coroutineContext) {
            // The id is passed to deleteByCreatedAt as it stands, so which rows match is decided
            // by that query.
            database.messageQueries.deleteByCreatedAt(id)
        }
    }

    /**
     * True exactly when getMessageByIndex yields a row; the row is not mapped to a Message.
     */
    suspend fun exists(id: Long): Boolean =
        database.messageQueries.getMessageByIndex(id).awaitAsOneOrNull() != null

    suspend fun loadEvents(): List<PersistableEvent> =
        database.eventQueries.allEvents().awaitAsList().map { record ->
            ChatEventMapper.toPersistableEvent(record)
        }

    suspend fun loadMessages(): List<Message> =
        database.messageQueries.getMessages().awaitAsList().map { record ->
            MessageMapper.toMessage(record, fileDescriptorFactory)
        }

    suspend fun loadMessage(id: Long): Message? =
        database.messageQueries.getMessageByIndex(id).awaitAsOneOrNull()
            ?.let { MessageMapper.toMessage(it, fileDescriptorFactory) }

    /**
     * Only the first row returned by getMessageByTimestamp is mapped, so the query's row order
     * decides the result; an empty result gives null.
     */
    suspend fun loadFirstMessage(id: Long): Message? =
        database.messageQueries.getMessageByTimestamp(id).awaitAsList()
            .firstOrNull()?.let { MessageMapper.toMessage(it, fileDescriptorFactory) }

    suspend fun countUnread(): Int {
        var unreadCount = 0
        // Reads every stored message into memory just to count them.
        database.messageQueries.getMessages().awaitAsList().forEach { record ->
            if (record.type_ != User.Type.Client && record.impressionStatus != MessageImpressionStatus.Read) {
                unreadCount++
            }
        }
        return unreadCount
    }

    suspend fun loadConversation(id: Long): User? =
        database.userQueries.getUserById(id).awaitAsOneOrNull()?.let { DbUserToUserMapper.toUser(it) }

    suspend fun loadChatHistory(): Pair<List<ChatHistoryEntry.MessageEntry>, List<ChatHistoryEntry.EventEntry>> =
        withContext(coroutineContext) {
            // Both loaders start before either is awaited, so the two reads can overlap; if one
            // fails, the exception comes out of withContext and the other child is cancelled.
            val messageLoader = async {
                database.messageQueries.getMessages().awaitAsList()
                    .map { MessageMapper.toMessage(it, fileDescriptorFactory) }
            }
            val eventLoader = async {
                database.eventQueries.allEvents().awaitAsList().map { ChatEventMapper.toPersistableEvent(it) }
            }
            Pair(
                messageLoader.await().map { ChatHistoryEntry.MessageEntry(it) },
                eventLoader.await().map { ChatHistoryEntry.EventEntry(it) }
            )
        }

    suspend fun clearUserHistory(user: User) {
        withContext(coroutineContext) {
            // The user's id is the only argument, so which message rows change is decided by
            // updateSender.
            database.messageQueries.updateSender(user.id)
        }
    }

    suspend fun saveEvent(event: PersistableEvent) {
        // When the mapper returns null the event is dropped and its user is not saved either.
        EventRecordMapper.toRecord(event)?.let { record ->
            event.user?.let { saveUser(it) }
            database.eventQueries.insertEvent(record)
        }
    }

    suspend fun saveUser(user: User) {
        withContext(coroutineContext) {
            database.userQueries.insertUser(UserToDbUserMapper.toDbUser(user))
        }
    }

    suspend fun saveMessage(message: Message) {
        // A replacement stores only the message it wraps
        if (message is Message.Replacement<*>) {
            // Nested replacements unwrap one level per call until a plain message is reached.
            saveMessage(message.message)
            return
        }
        // The sender is stored before its message, on every save.
        saveUser(message.sender)
        database.messageQueries.insertMessage(MessageRecordMapper.toRecord(message))
    }

}
