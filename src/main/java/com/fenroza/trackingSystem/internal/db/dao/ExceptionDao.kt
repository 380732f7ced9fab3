package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity

/**
 * Storage for collected exceptions. Every member suspends, so calls must come from a coroutine.
 */
internal interface ExceptionDao {

    suspend fun add(exception: ExceptionEntity)

    suspend fun addException(exception: ExceptionEntity)

    suspend fun addExceptions(exceptions: List<ExceptionEntity>)

    suspend fun getExceptions(): List<ExceptionEntity>

    suspend fun searchException(trace: String): List<ExceptionEntity>


    suspend fun clearWithException(exception: ExceptionEntity)

    suspend fun removeAll(): Int

    suspend fun updateCount(id: Int, count: Int)
}
