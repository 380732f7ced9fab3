/*
 * Forwards stored-exception operations to the exception DAO, logging each under its tag first;
 * reads turn a null result from the DAO into an empty list, so callers always get a list.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.ExceptionDao
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "ExceptionRepository"

internal class ExceptionRepository(private val dao: ExceptionDao) {
    suspend fun add(exception: ExceptionEntity) {
        TSLogger.log(TAG, "Add exception", exception)
        dao.addException(exception)
    }

    /**
     * What clearing keeps or drops is decided by the DAO; this method only logs and delegates.
     */
    suspend fun clearWithException(exception: ExceptionEntity){
        TSLogger.log(TAG, "Clear with exception")
        dao.clearWithException(exception)
    }

    suspend fun get(): List<ExceptionEntity> {
        TSLogger.log(TAG, "Read exception")
        return dao.getExceptions().orEmpty()
    }

    suspend fun removeAll() {
        TSLogger.log(TAG, "Remove exception")
        dao.removeAll()
    }

    suspend fun remove(exceptions: List<ExceptionEntity>) {
        TSLogger.log(TAG, "Remove exception")
        dao.removeList(exceptions)
    }

}
