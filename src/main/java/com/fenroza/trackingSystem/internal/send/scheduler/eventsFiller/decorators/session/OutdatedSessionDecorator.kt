/*
 * Prunes stored prolonged screen events and API responses whose session_id matches neither a
 * session referenced by stored events nor the current session, as one step in a chain of event
 * decorators.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.session

import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator
import com.fenroza.trackingSystem.internal.utils.SessionMaker
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "OutdatedSessionDecorator"

internal class OutdatedSessionDecorator(
    decorator: BaseEventsDecorator? = null
) : BaseEventsDecorator(decorator) {
    /**
     * Looked up once, on the first fill, from the objects registered in the DI store.
     */
    private val sessionMaker by lazy { DIContainer.instance.store?.firstOrNull { it is SessionMaker } as SessionMaker }

    /**
     * Leaves the incoming events unchanged; only the first one's session_id is read.
     */
    override suspend fun fillInternal(events: MutableList<Event>) {
        val allEvents =
            storage().eventRepository.get().apply {
                TSLogger.logList(TAG, this, "All events")
            }
        // Prefers the session maker's id, then the first incoming event's session_id.
        val currentSessionId =
            sessionMaker.getSessionId() ?: events.firstOrNull()?.property?.get("session_id") ?: ""
        // Sessions still referenced by stored events, plus the current one
        val sessionIdList = allEvents.mapNotNull { property -> property.property["session_id"] }
            .toMutableSet()
            .apply { add(currentSessionId) }
        if (sessionIdList.isEmpty())
            return
        // Drop prolonged events and API responses that belong to no known session
        storage().prolongedEventRepository.getScreens()
            .filter { it.property["session_id"] !in sessionIdList }
            .also { storage().prolongedEventRepository.remove(it) }
        // API responses are pruned by the same session test as the prolonged screens.
        storage().apiResponseRepository.getAll()
            .filter { it.property["session_id"] !in sessionIdList }
            .also { storage().apiResponseRepository.removeList(it) }
    }
}
