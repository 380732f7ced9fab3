/*
 * Side error that adds a list of Long article ids to its title and message; the list may be empty.
 */
package de.lanvivex.domain.api.error

import annotations.ApiResponse
import kotlinx.parcelize.Parcelize

@ApiResponse
@Parcelize
data class UndeliverableArticlesError(
    override val title: String?,
    override val message: String,
    val nonDeliverableArticlesIds: List<Long>
) : SideApiException
