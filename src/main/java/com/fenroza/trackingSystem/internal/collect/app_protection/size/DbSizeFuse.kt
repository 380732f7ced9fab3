/*
 * Checks the event and exception databases against their size limits and trims stored data when a
 * limit is exceeded. An over-limit exception store is cleared with a marker record. An over-limit
 * event store first loses events and prolonged events from other sessions; if it is still over,
 * everything is removed and the current session is flagged to stop. A summary exception then
 * records the outcome. Dependencies come lazily from the DI container store, which must hold them
 * before verify runs.
 */
package com.fenroza.trackingSystem.internal.collect.app_protection.size

import android.content.Context
import com.fenroza.trackingSystem.internal.collect.app_protection.Fuse
import com.fenroza.trackingSystem.internal.config.WritableConfig
import com.fenroza.trackingSystem.internal.db.repository.EventRepository
import com.fenroza.trackingSystem.internal.db.repository.ExceptionRepository
import com.fenroza.trackingSystem.internal.db.repository.ProlongedEventRepository
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.model.ExceptionData
import com.fenroza.trackingSystem.internal.fill.model.toDb
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.utils.SessionMaker
import com.fenroza.trackingSystem.internal.utils.TSLogger

class DbSizeFuse : Fuse() {
    /**
     * Resolved on first use; the cast fails if the store is null or holds no Context.
     */
    private val context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }
    private val config by lazy {
        DIContainer.instance.store?.firstOrNull { it is WritableConfig } as WritableConfig
    }
    private val sessionMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is SessionMaker } as SessionMaker
    }

    override suspend fun verify() {
        val persistentStorage = PersistentStorage.get(context)
        val isEventDbExceededLimit = persistentStorage.dbSizeCalculator.isEventDbExceededLimit
        val isExceptionDbExceededLimit = persistentStorage.dbSizeCalculator.isExceptionDbExceededLimit
        TSLogger.log(TAG, "eventExceededLimit -> $isEventDbExceededLimit, exceptionExceededLimit -> $isExceptionDbExceededLimit")

        if (isExceptionDbExceededLimit) {
            TSLogger.log(TAG, "Clear exceptions")
            persistentStorage.exceptionRepository.clearWithException(ExceptionData("Exception db size limit reached. Removed qty -> ").toDb())
        }
        // Exceptions are handled before this return, so they are cleared even when events are
        // within their limit; the summary record below is written only when the event limit was
        // exceeded.
        if (!isEventDbExceededLimit) return
        TSLogger.log(TAG, "Clear old sessions events")

        var removedEventsQty = 0
        // If this is null, events with no session_id property count as current and are kept.
        val trackingSessionId: String? = sessionMaker.getSessionId()

        // Events of the current session are kept, everything older is removed
        persistentStorage.eventRepository.get()
            .filter { it.property["session_id"] != trackingSessionId }
            .let {
                // Only plain events are counted; prolonged events removed below are not in the
                // reported quantity.
                removedEventsQty += it.size
                persistentStorage.eventRepository.remove(it)
            }

        persistentStorage.prolongedEventRepository
            .getAll()
            .filter { it.property["session_id"] != trackingSessionId }
            .let {
                persistentStorage.prolongedEventRepository.remove(it)
            }

        // Read again after the removals to see whether dropping older sessions was enough.
        val stillExceeded: Boolean = persistentStorage.dbSizeCalculator.isEventDbExceededLimit
        TSLogger.log(TAG, "eventExceededLimit after clear old sessions -> $stillExceeded")
        var sessionStopped = false
        if (stillExceeded) {
            config.data["stop_curr_session"] = "true"
            // Adds the count of events removed here, so 40 old-session events plus 10 remaining
            // ones are reported as 50.
            removedEventsQty += persistentStorage.eventRepository.removeAll()
            persistentStorage.prolongedEventRepository.removeAll()
            sessionStopped = true
        }

        persistentStorage.exceptionRepository
            .add(ExceptionData("Exceeded events db limit. $removedEventsQty events were deleted. Active session was terminated -> $sessionStopped").toDb())
    }

    companion object {
        private const val TAG = "DbSizeFuse"
    }
}
