package session

import app.chat.storage.ConfigStore
import de.lanvivex.chat.api.models.message.IncomingMessage

object MessageObserver {
    /**
     * Hands each incoming message kept in the store to onMessage, oldest first, so that what was
     * received before the engine started counts again (unread ones included).
     */
    suspend fun observe(database: ConfigStore, onMessage: suspend (IncomingMessage) -> Unit) {
        database.message.getAll()
            .filterIsInstance<IncomingMessage>()
            .sortedBy { it.createdAt }
            .forEach { onMessage(it) }
    }
}
