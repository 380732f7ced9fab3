package de.lanvivex.cars.adapter.data

import de.lanvivex.shared.data.ItemAdapter

/**
 * Shared shape for car picker rows: each exposes an id and a loading flag.
 */
interface TelnoTroUiModel : ItemAdapter {
    val itemId: Long

    val isLoading: Boolean
}
