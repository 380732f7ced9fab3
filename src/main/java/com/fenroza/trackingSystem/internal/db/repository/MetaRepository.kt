/*
 * Logs each meta operation through TSLogger under the MetaRepository tag and then hands it to
 * MetaDao. No method here transforms, filters or checks the data, so ordering, conflicts and which
 * rows removeBefore drops are decided by the DAO.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.MetaDao
import com.fenroza.trackingSystem.internal.db.entity.MetaEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "MetaRepository"

internal class MetaRepository(
    private val dao: MetaDao
) {

    suspend fun add(entity: MetaEntity) {
        // Logs entity.toString() here and in update, whereas remove passes the entity object
        // itself to TSLogger.
        TSLogger.log(TAG, "Save meta", entity.toString())
        dao.addMeta(entity)
    }

    suspend fun get(): List<MetaEntity> {
        TSLogger.log(TAG, "Read meta")
        return dao.getMetas()
    }

    suspend fun remove(entity: MetaEntity) {
        TSLogger.log(TAG, "Remove meta", entity)
        dao.remove(entity)
    }

    suspend fun removeAll() {
        TSLogger.log(TAG, "Remove all meta")
        dao.removeAll()
    }

    suspend fun removeBefore(version: Long) {
        TSLogger.log(TAG, "Remove meta", version)
        dao.removeBefore(version)
    }

    suspend fun update(entity: MetaEntity) {
        TSLogger.log(TAG, "Update meta", entity.toString())
        dao.updateMeta(entity)
    }
}
