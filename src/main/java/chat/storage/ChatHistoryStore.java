/*
 * Suspending store of chat history entries, with methods to fetch all, save one, and fetch a page
 * by number, size and an id bound.
 */
package chat.storage;

import de.lanvivex.chat.api.models.ChatHistoryEntry;

import kotlin.coroutines.Continuation;

public interface ChatHistoryStore {
    Object fetchHistory(Continuation continuation);

    Object saveEntry(ChatHistoryEntry chatHistoryEntry, Continuation continuation);

    Object fetchPage(int page, int size, long beforeId, Continuation continuation);
}
