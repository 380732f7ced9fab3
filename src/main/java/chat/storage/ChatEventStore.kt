/*
 * Adapts a ChatHistoryRepository to the PersistableEventStore interface, passing event loads and
 * saves straight through with no caching or changes.
 */
package chat.storage

import app.chat.storage.ChatHistoryRepository
import de.lanvivex.chat.api.models.PersistableEvent

class ChatEventStore(private val databaseSource: ChatHistoryRepository) : PersistableEventStore {

    override suspend fun getAll(): List<PersistableEvent> {
        return databaseSource.loadEvents()
    }

    override suspend fun saveEvent(event: PersistableEvent) {
        databaseSource.saveEvent(event)
    }
}
