/*
 * Logs and then forwards each event operation to the event DAO, covering single adds, reads with
 * an optional version and row limit, an emptiness check, and removal of one event, a list or every
 * row.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.EventDao
import com.fenroza.trackingSystem.internal.db.entity.EventEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "EventRepository"

internal class EventRepository(private val dao: EventDao) {
    suspend fun add(eventEntity: EventEntity) {
        TSLogger.log(TAG, "Add event", eventEntity)
        dao.addEvent(eventEntity)
    }

    /**
     * Null version and limit are passed through unchanged; the DAO decides what null means for
     * each.
     */
    suspend fun get(version: Long? = null, limit: Int? = null): List<EventEntity> {
        TSLogger.log(TAG, "Read events by limit", limit)
        return dao.getEvents(version, limit)
    }

    /**
     * Returns the DAO's pair of a long and the events, unchanged.
     */
    suspend fun getByVersion(limit: Int? = null): Pair<Long, List<EventEntity>> {
        TSLogger.log(TAG, "Read events by limit", limit)
        return dao.getEventsByVersion(limit)
    }

    suspend fun isEmpty(): Boolean {
        TSLogger.log(TAG, "isEmpty")
        return dao.isEmpty()
    }

    suspend fun remove(eventEntity: EventEntity) {
        TSLogger.log(TAG, "Remove event", eventEntity)
        dao.remove(eventEntity)
    }

    /**
     * Passes back the Int that the DAO's removeAll returns.
     */
    suspend fun removeAll(): Int {
        TSLogger.log(TAG, "Remove events")
        return dao.removeAll()
    }

    suspend fun remove(eventEntities: List<EventEntity>) {
        TSLogger.logList(TAG, eventEntities, "Remove saved events")
        dao.removeList(eventEntities)
    }

}
