package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.CustomEventEntity

/**
 * Reads, bulk-inserts and clears rows of custom_event_table.
 */
internal interface CustomEventDao {
    suspend fun getAll(): List<CustomEventEntity>
    suspend fun addAll(list: List<CustomEventEntity>)
    suspend fun removeAll()
}
