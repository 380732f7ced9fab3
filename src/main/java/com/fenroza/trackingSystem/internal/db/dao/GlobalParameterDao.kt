/*
 * Declares suspend operations to insert, list and delete global parameter entries by key.
 */
package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.GlobalParameterEntity

internal interface GlobalParameterDao {
    suspend fun addAll(globalParameters: List<GlobalParameterEntity>)

    suspend fun getAll(): List<GlobalParameterEntity>

    suspend fun remove(keys: List<String>)
}
