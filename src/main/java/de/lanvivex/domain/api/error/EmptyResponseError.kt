/*
 * Error type holding only a message, with no title or other fields.
 */
package de.lanvivex.domain.api.error

import annotations.ApiResponse
import kotlinx.parcelize.Parcelize

@ApiResponse
@Parcelize
data class EmptyResponseError(override val message: String) : ApiException
