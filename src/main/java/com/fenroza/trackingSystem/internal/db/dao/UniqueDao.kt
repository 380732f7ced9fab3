package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.UniqueEntity

interface UniqueDao {

    suspend fun save(uniqueEntity: UniqueEntity)

    suspend fun saveUnique(uniqueEntity: UniqueEntity)

    suspend fun remove(uniqueEntity: UniqueEntity)

    suspend fun removeAll()

    suspend fun update(name: String, value: String)

    suspend fun get(keys: Array<String>): List<UniqueEntity>

    suspend fun getUnsafe(keys: Array<String>): List<UniqueEntity>

    suspend fun search(name: String): List<UniqueEntity>
}
