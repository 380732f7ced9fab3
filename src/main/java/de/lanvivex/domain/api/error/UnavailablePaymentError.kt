/*
 * Side error with a nullable title and message, the same fields as OneyPaymentUnavailableError.
 */
package de.lanvivex.domain.api.error

import annotations.ApiResponse
import kotlinx.parcelize.Parcelize

@ApiResponse
@Parcelize
data class UnavailablePaymentError(
    override val title: String?,
    override val message: String
) : SideApiException
