/*
 * Error with a message and an optional reason that is null when omitted.
 */
package de.lanvivex.domain.api.error

import annotations.ApiResponse
import kotlinx.parcelize.Parcelize

@ApiResponse
@Parcelize
data class GenericApiError(override val message: String, val reason: String? = null) : ApiException
