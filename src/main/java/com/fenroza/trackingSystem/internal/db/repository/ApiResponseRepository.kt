/*
 * Thin suspend wrapper over the API-response DAO: each call forwards to one DAO method, and adds,
 * regex lookups and list removals are logged first under this file's tag.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.ApiResponseDao
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger

import java.net.MalformedURLException

private const val TAG = "ApiResponseRepository"

internal class ApiResponseRepository(private val dao: ApiResponseDao) {
    suspend fun add(event: ApiResponseEntity) {
        TSLogger.log(TAG, "Add response", event)
        return dao.addEvent(event)
    }

    suspend fun getAll(): List<ApiResponseEntity> {
        return dao.getApiResponses()
    }

    /**
     * The annotation only declares the exception for Java callers; the body itself just logs and
     * passes the regex to the DAO.
     */
    @Throws(MalformedURLException::class)
    suspend fun getByRegex(regex: String): List<ApiResponseEntity> {
        TSLogger.log(TAG, "Get by regex: $regex")
        return dao.getByRegex(regex)
    }

    suspend fun removeList(events: List<ApiResponseEntity>) {
        TSLogger.logList(TAG, events, "Remove response")
        return dao.removeList(events)
    }

}
