package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.EventEntity

internal interface EventDao {

    suspend fun addEvent(eventEntity: EventEntity)

    suspend fun addEvents(eventEntityList: List<EventEntity>)

    /**
     * Both parameters default to null, so callers may omit either one.
     */
    suspend fun getEvents(metaVersion: Long? = null, limit: Int? = null): List<EventEntity>

    /**
     * The Long in the returned pair may be null. limit defaults to null.
     */
    suspend fun getEventsByVersion(limit: Int? = null): Pair<Long?, List<EventEntity>>

    suspend fun remove(eventEntity: EventEntity)

    suspend fun removeList(eventEntities: List<EventEntity>)

    suspend fun removeAll(): Int

    suspend fun isEmpty(): Boolean
}
