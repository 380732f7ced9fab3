/*
 * Filter actions form a sealed set of parcelable variants, so handlers can branch exhaustively
 * over applying a string selection, clearing history, or tracking chosen filter items.
 */
package de.lanvivex.product.ui.filters.action

import android.os.Parcelable
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import kotlinx.parcelize.Parcelize
import app.filter.tracking.FilterTrackingType

sealed interface FilterAction : Parcelable {
    @Parcelize
    data class ApplyFilters(val selection: Map<String, String>, val regex: List<String> = emptyList()) : FilterAction

    @Parcelize
    data object ClearHistory : FilterAction

    /**
     * Nested lists keep chosen items grouped, and the selections map may be left out.
     */
    @Parcelize
    data class TrackFilterSelection(
        val value: List<List<FilterChoiceUiModel>>,
        val type: FilterTrackingType,
        val selections: Map<String, FilterTrackingType> = emptyMap()
    ) : FilterAction
}
