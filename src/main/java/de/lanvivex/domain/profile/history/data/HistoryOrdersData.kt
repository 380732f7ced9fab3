/*
 * Bundles one page of order-history orders with its pagination.
 */
package de.lanvivex.domain.profile.history.data

import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.profile.history.data.marketplace.OrderUI

data class HistoryOrdersData(
    val orders: List<OrderUI>,
    val pagination: PaginationUI
) {
    companion object {
        /**
         * Placeholder with no orders and pagination built from two zeros.
         */
        val empty = HistoryOrdersData(emptyList(), PaginationUI(0, 0))
    }
}
