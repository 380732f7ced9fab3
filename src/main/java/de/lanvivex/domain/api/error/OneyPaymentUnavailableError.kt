/*
 * Side error with a nullable title and a required message, and no other data.
 */
package de.lanvivex.domain.api.error

import annotations.ApiResponse
import kotlinx.parcelize.Parcelize

@ApiResponse
@Parcelize
data class OneyPaymentUnavailableError(
    override val title: String?,
    override val message: String
) : SideApiException
