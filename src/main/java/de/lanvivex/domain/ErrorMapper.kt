package de.lanvivex.domain

import de.lanvivex.core.net.ApiException
import app.data.mapping.Mapper
import app.core2.ApiErrorWrapper

/**
 * Converts an [ApiException] into an [ApiErrorWrapper].
 */
interface ErrorMapper : Mapper {
    fun mapError(error: ApiException): ApiErrorWrapper
}
