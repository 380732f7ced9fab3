/*
 * Adds a nullable title to the fields that ApiException already declares.
 */
package de.lanvivex.domain.api.error

import annotations.ApiResponse

@ApiResponse
interface SideApiException : ApiException {
    val title: String?
}
