/*
 * Wraps UniqueDao so every read, save and removal of UniqueEntity rows is logged under one tag
 * before the call is passed on to the DAO.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.UniqueDao
import com.fenroza.trackingSystem.internal.db.entity.UniqueEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "UniqueRepository"

internal class UniqueRepository(private val dao: UniqueDao) {

    suspend fun get(keys: Array<String> = emptyArray()): List<UniqueEntity> {
        TSLogger.log(TAG, "Read unique list")
        // A null result from the DAO becomes an empty list, so callers never receive null here.
        return dao.get(keys) ?: emptyList()
    }

    suspend fun getUnsafe(key: String): UniqueEntity? {
        TSLogger.log(TAG, "Read unique unsafe", key)
        // The single key is wrapped in a one-element array, and the first match is returned, or
        // null when the DAO finds none.
        return dao.getUnsafe(arrayOf(key))?.firstOrNull()
    }

    suspend fun remove(entity: UniqueEntity) {
        TSLogger.log(TAG, "Remove unique", entity.name)
        return dao.remove(entity)
    }

    suspend fun removeAll() {
        TSLogger.log(TAG, "Remove all uniques")
        return dao.removeAll()
    }

    suspend fun save(entity: UniqueEntity) {
        TSLogger.log(TAG, "Save unique", "${entity.name} / ${entity.value}")
        return dao.save(entity)
    }

    suspend fun get(key: String): UniqueEntity? {
        TSLogger.log(TAG, "Read unique", key)
        return dao.get(arrayOf(key))?.firstOrNull()
    }
}
