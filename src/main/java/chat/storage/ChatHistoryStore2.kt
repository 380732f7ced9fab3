/*
 * Builds paged chat history from a ChatHistoryRepository by merging its stored messages and events
 * into one list, and writes back only message entries. fetchPage loads everything, applies the
 * beforeId cutoff, then paginate sorts newest-id-first and cuts out one page.
 */
package chat.storage

import app.chat.storage.ChatHistoryRepository
import de.lanvivex.chat.api.models.ChatHistoryEntry

class ChatHistoryStore2(private val databaseSource: ChatHistoryRepository) : ChatHistoryStore {

    override suspend fun fetchHistory() {
        databaseSource.clearAll()
    }

    override suspend fun fetchPage(page: Int, size: Int, beforeId: Long): List<ChatHistoryEntry> {
        val (messages, events) = databaseSource.loadChatHistory()
        // The cutoff is inclusive, so an entry whose id equals beforeId is still returned.
        val history = (messages + events).filter { it.id <= beforeId }
        return paginate(history, page, size)
    }

    override suspend fun saveEntry(entry: ChatHistoryEntry) {
        // Any entry that is not a MessageEntry is rejected with IllegalArgumentException instead
        // of being ignored.
        when (entry) {
            is ChatHistoryEntry.MessageEntry -> databaseSource.saveMessage(entry.message)
            else -> throw IllegalArgumentException("Only message entries can be saved")
        }
    }

    private fun paginate(list: List<ChatHistoryEntry>, page: Int, size: Int): List<ChatHistoryEntry> {
        // Pages are zero-based: with page 2 and size 10, the sorted list skips 20 entries and
        // returns up to the next 10, and a page past the end gives an empty list.
        return list
                .sortedWith(ChatHistoryComparator())
                .drop(page * size)
                .take(size)
    }

    /** Orders entries by id, highest first. */
    private class ChatHistoryComparator : Comparator<ChatHistoryEntry> {

        override fun compare(o1: ChatHistoryEntry, o2: ChatHistoryEntry): Int {
            return compareValues(o2.id, o1.id)
        }
    }
}
