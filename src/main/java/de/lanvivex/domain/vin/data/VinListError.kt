package de.lanvivex.domain.vin.data

import de.lanvivex.core.net.ApiException

import unnamed.ApiErrorResult

/**
 * Error result that holds an [ApiException] inside.
 */
class VinListError(private val apiException: ApiException) : ApiErrorResult(apiException)
