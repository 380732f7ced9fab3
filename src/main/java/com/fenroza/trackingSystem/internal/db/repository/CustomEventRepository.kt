/*
 * Wraps the custom-event DAO for suspend callers; storing a list replaces everything saved before.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.CustomEventDao
import com.fenroza.trackingSystem.internal.db.entity.CustomEventEntity

internal class CustomEventRepository(private val customEventDao: CustomEventDao) {
    /**
     * Clearing first means an empty list leaves the table empty.
     */
    suspend fun addAll(list: List<CustomEventEntity>) {
        customEventDao.removeAll()
        customEventDao.addAll(list)
    }

    suspend fun getAll(): List<CustomEventEntity> {
        return customEventDao.getAll()
    }

}
