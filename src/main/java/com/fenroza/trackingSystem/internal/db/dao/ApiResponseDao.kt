/*
 * Declares suspend operations to store, read, regex-search and remove ApiResponseEntity records;
 * getByRegex is declared as able to throw MalformedURLException.
 */
package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity
import java.net.MalformedURLException

internal interface ApiResponseDao {

    suspend fun addEvent(apiResponseEntity: ApiResponseEntity)

    suspend fun addEvents(apiResponseEntityList: List<ApiResponseEntity>)

    @Throws(MalformedURLException::class)
    suspend fun getByRegex(regex: String): List<ApiResponseEntity>

    suspend fun getApiResponses(): List<ApiResponseEntity>

    suspend fun removeList(list: List<ApiResponseEntity>)

}
