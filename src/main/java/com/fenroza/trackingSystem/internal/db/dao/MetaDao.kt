package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.MetaEntity

/**
 * Every member suspends, so callers need a coroutine. Only getMetas returns a value.
 */
internal interface MetaDao {
    suspend fun getMetas(): List<MetaEntity>

    suspend fun addMeta(metaEntity: MetaEntity)

    suspend fun addMetas(metaEntities: List<MetaEntity>)

    suspend fun updateMeta(metaEntity: MetaEntity)

    suspend fun removeBefore(version: Long)

    suspend fun removeAll()

    suspend fun remove(metaEntity: MetaEntity)
}
