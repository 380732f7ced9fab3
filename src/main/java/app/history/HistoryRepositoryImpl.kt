/*
 * Serves pages of chat history entries from the local store, the remote paged source, or both.
 * fetch reads the session start setting and passes it to the local page query. Which source it
 * uses depends on localOnly and on how many entries are stored locally. fetchRemoteHistory writes
 * every remotely fetched entry to the local store before it returns, so later calls can find those
 * entries locally.
 */
package app.history

import app.chat.history.PagedDataSource
import app.chat.storage.ConfigStore
import app.chat4.HistoryServiceStateKey
import app.services.ServiceRegistry
import app.session2.SessionRepository2
import app.session2.SessionStartTime
import de.lanvivex.chat.api.models.ChatHistoryEntry
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

@Suppress("UNCHECKED_CAST")
class HistoryRepositoryImpl(remoteHistoryService: PagedDataSource = ServiceRegistry.getService(PagedDataSource::class), persistenceService: ConfigStore, settingsService: SessionRepository2) : PageFetcher {
    private final val persistenceService: ConfigStore
    private final val remoteHistoryService: PagedDataSource
    private final val settingsService: SessionRepository2

    init {
        this.remoteHistoryService = remoteHistoryService
        this.persistenceService = persistenceService
        this.settingsService = settingsService
    }

    override suspend fun fetch(offset: Int, limit: Int, localOnly: Boolean): Result<List<ChatHistoryEntry>> {
        val remoteResult: Result<List<ChatHistoryEntry>>
        val settingsService = this.settingsService
        if (offset == 0) {
            // Only a request for the first page (offset 0) overwrites the history state setting,
            // and it does so before anything is read.
            settingsService.set(HistoryServiceStateKey, "")
        }
        // The cast throws if the stored session start value is not a Number.
        val sessionStart = (settingsService.get(SessionStartTime.instance) as Number).toLong()
        val localPage = persistenceService.attachment.fetchPage(offset, limit, sessionStart) as List<ChatHistoryEntry>
        if (!localOnly) {
            // Stored entries are returned as they are; the remote is asked only when none are stored
            return if (localPage.isEmpty()) fetchRemoteHistory(offset) else Result.success(localPage)
        }
        // With localOnly set, a full local page is returned as is; for example, limit 20 with 12
        // stored entries falls through and gets the remote page at the same offset appended,
        // giving 12 plus however many the remote returns.
        if (localPage.size == limit) {
            return Result.success(localPage)
        }
        // Incomplete local page: append the remote entries to it
        remoteResult = fetchRemoteHistory(offset)
        // A remote failure is returned unchanged and the partial local page is dropped.
        if (!remoteResult.isSuccess) {
            return remoteResult
        }
        return Result.success(buildList<ChatHistoryEntry> {
            addAll(localPage)
            addAll(remoteResult.getOrThrow())
        })
    }

    private suspend fun fetchRemoteHistory(offset: Int): Result<List<ChatHistoryEntry>> {
        // limit is not passed, so the size of the remote page does not depend on it.
        val fetchRemoteHistory = remoteHistoryService.fetchPage(offset) as Result<List<ChatHistoryEntry>>
        if (fetchRemoteHistory.isSuccess) {
            val entries = fetchRemoteHistory.getOrThrow()
            // Stores the fetched entries locally and waits until they are written
            withContext(coroutineContext) {
                launch {
                    entries.forEach { entry -> persistenceService.attachment.saveEntry(entry) }
                }
            }
        }
        // The returned result is the remote one, success or failure, whether or not anything was
        // saved.
        return fetchRemoteHistory
    }
}
