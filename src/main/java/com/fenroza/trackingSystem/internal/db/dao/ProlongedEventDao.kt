/*
 * Declares suspending storage operations for prolonged events of two kinds, screen and
 * notification, with single and batch add and remove, a full read and a clear.
 */
package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.ProlongedEventEntity

interface ProlongedEventDao {

    suspend fun getScreenEvents(): List<ProlongedEventEntity>

    suspend fun getNotificationEvents(): List<ProlongedEventEntity>

    suspend fun addProlongedEvent(entity: ProlongedEventEntity)

    suspend fun removeAll()

    suspend fun removeScreenEvent(entity: ProlongedEventEntity)

    suspend fun removeList(prolongedEventEntities: List<ProlongedEventEntity>)

    suspend fun addProlongedEvents(list: List<ProlongedEventEntity>)

    /**
     * Notification events are removed by string id, whereas screen events are removed by passing
     * the entity.
     */
    suspend fun removeNotificationEvent(id: String)

    suspend fun getAllEvents(): List<ProlongedEventEntity>
}
