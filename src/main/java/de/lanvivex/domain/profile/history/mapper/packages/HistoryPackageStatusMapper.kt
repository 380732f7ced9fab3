package de.lanvivex.domain.profile.history.mapper.packages

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.orderhistory.Status
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI

internal abstract class HistoryPackageStatusMapper : Mapper {

    abstract fun mapStatus(status: Status, isHighlighted: Boolean): OrderPackageStatusUI

    fun mapStatuses(statuses: List<Status>): List<OrderPackageStatusUI> {
        // Statuses up to and including the current one are highlighted; none if no status is current
        val currentIndex = statuses.indexOfFirst { it.isCurrent }

        // Example: current at index 1 of four statuses highlights indices 0 and 1; only the first
        // current status counts.
        return statuses.mapIndexed { index, status ->
            mapStatus(
                status,
                index <= currentIndex
            )
        }
    }
}
