/*
 * Pairs one captured request with its matching response as a single value record, compared by
 * both.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import com.fenroza.trackingSystem.internal.utils.api_collector.RequestData
import com.fenroza.trackingSystem.internal.utils.api_collector.ResponseData

data class ApiResponseInfo(
    val requestData: RequestData,
    val responseData: ResponseData
)
