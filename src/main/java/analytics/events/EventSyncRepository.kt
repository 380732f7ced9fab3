/*
 * Buffers analytics events locally and sends them to the remote API in batches. sendEvent tags
 * each event with its type and the current time and appends it to the saved chunk. When the device
 * is online and the chunk has reached batchSize or isLast is set, it sends the chunk through
 * EventConverter and sendRequest; otherwise it saves the chunk back. A mutex serialises sendEvent
 * calls, and on the send path it stays held until onChunkLoaded has stored the outcome.
 * processEvents and processLocalEvents accept nested maps from outside, normalise them, and either
 * dispatch them at once or append them to the stored chunk.
 */
package analytics.events

import app.basket.BasketEventTracker
import app.basket.EventNameMapper
import de.lanvivex.kmtx.data.local.chunk.ChunkRepository
import de.lanvivex.kmtx.data.local.chunk.ChunkImpl
import de.lanvivex.kmtx.data.remote.model.request.general.GeneralEvent
import app.errors2.NestedMessageException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import de.lanvivex.kmtx.data.local.LocalRepository
import app.tracking4.NetworkStateListener
import app.abtest2.NestedMapNormalizer
import remote.RemoteEventRepository

class EventSyncRepository(
    private val remoteRepo: RemoteEventRepository,
    localRepo: LocalRepository,
    private val coroutine: CoroutineScope,
    private val networkStateListener: NetworkStateListener,
    private val chunk: ChunkRepository = ChunkImpl(localRepo)
): BasketEventTracker(localRepo) {

    private val localRepo1: LocalRepository = localRepo

    /**
     * Held for all of sendEvent; when a send starts, it is released later by onChunkLoaded's
     * coroutine, or right away if dispatch throws NestedMessageException.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Adds the event to the pending chunk and sends the chunk when it is full or [isLast] is set;
     * otherwise the chunk is stored locally.
     */
    suspend fun sendEvent(eventName: String, params: MutableMap<String, Any?>, isLast: Boolean) {
        mutex.lock()
        val analyticsName = EventNameMapper.toAnalyticsName(eventName)
        // Names that map to "event" are stored as CUSTOM_KMTX_EVENT, so EventConverter builds them
        // with createCustomEvent.
        val eventType = if (analyticsName == "event") "CUSTOM_KMTX_EVENT" else eventName
        params["list_event_type"] = eventType
        params["event_time"] = System.currentTimeMillis()
        val savedEvents = chunk.getSavedEvents()
        fillParams(eventType, params)
        savedEvents.add(params)
        val eventsForRequest = LinkedHashMap<String, MutableMap<String, Any?>>()
        // Keys are list positions in order, e.g. three saved events plus the new one give "0" to
        // "3".
        savedEvents.forEachIndexed { index, event -> eventsForRequest[index.toString()] = event }
        val isOnline = networkStateListener.isOnline()
        // With batchSize 5 and four saved events, the fifth event triggers a send; while offline,
        // events keep accumulating in the chunk whatever its size.
        if (isOnline && (savedEvents.size >= batchSize || isLast)) {
            // The mutex is released once the send result has been handled.
            try {
                dispatchEvents(eventsForRequest) { onChunkLoaded(savedEvents, it) }
            } catch (e: NestedMessageException) {
                mutex.unlock()
                throw e
            }
            return
        }
        chunk.saveEvents(savedEvents)
        mutex.unlock()
    }

    /**
     * A success value of true means the send went through, so the list is cleared and an empty
     * chunk is stored. False keeps the events saved for a later send. The unlock runs inside the
     * launched coroutine, after the save.
     */
    private fun onChunkLoaded(chunk: MutableList<MutableMap<String, Any?>>, res: Result<Any?>) {
        val isSuccess = res.getOrNull()
        if (res.isSuccess) {
            if (isSuccess as Boolean) chunk.clear()
            coroutine.launch {
                this@EventSyncRepository.chunk.saveEvents(chunk)
                mutex.unlock()
            }
        }
    }

    suspend fun processEvents(eventsForRequest: Map<String, Any?>) {
        // Online, the events are sent directly; offline, each one gets a fresh event_time and
        // joins the stored chunk.
        if (networkStateListener.isOnline()) return processLocalEvents(eventsForRequest)
        val normalizedMap = NestedMapNormalizer.normalizeNestedMap(eventsForRequest)
        val savedEvents = chunk.getSavedEvents()
        normalizedMap.forEach { entry ->
            val currentMap: MutableMap<String, Any?> = entry.value
            // Entries without list_event_type are skipped and not stored.
            val eventName = currentMap["list_event_type"] ?: return@forEach
            currentMap["event_time"] = System.currentTimeMillis()
            fillParams(eventName.toString(), currentMap)
            savedEvents.add(currentMap)
        }
        chunk.saveEvents(savedEvents)
    }

    fun validateEvent(it: MutableMap<String, Any?>): Boolean {
        if (!it.contains("event_name")) {
            throw NestedMessageException("event_name is required for custom event! $it |${mutex.isLocked}")
        }
        return true
    }

    suspend fun sendToRemote(
        generalEvents: List<GeneralEvent>,
        function: (Result<Any?>) -> Unit
    ) {
        // The second lambda reports true and the third reports false, both wrapped in
        // Result.success.
        sendRequest(
            { remoteRepo.api().sendEvents(generalEvents) },
            { function(Result.success(true)) },
            { function(Result.success(false)) }
        )
    }

    suspend fun dispatchEvents(
        eventsForRequest: Map<String, MutableMap<String, Any?>>,
        function: (Result<Any?>) -> Unit = {}
    ) {
        eventsForRequest.forEach {
            val eventName = it.value["list_event_type"].toString()
            // A custom event without event_name throws before any request is built, so nothing in
            // the batch is sent.
            if (eventName == "CUSTOM_KMTX_EVENT") validateEvent(it.value)
            it.value.putAll(it.value)
        }
        sendToRemote(EventConverter.toGeneralEvents(eventsForRequest), function)
    }

    suspend fun processLocalEvents(
        eventsForRequest: Map<String, Any?>
    ) {
        val normalizedMap = NestedMapNormalizer.normalizeNestedMap(eventsForRequest)
        normalizedMap.forEach {
            fillParams(
                it.value["list_event_type"].toString(),
                it.value
            )
        }
        dispatchEvents(normalizedMap)
    }

    companion object {
        /**
         * Shared by all instances and mutable, so changing it alters the send threshold
         * everywhere.
         */
        var batchSize = 5
    }
}
