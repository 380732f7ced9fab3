package app.product.filters

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import app.filter.tracking.FilterTrackingType
import de.lanvivex.tracker.action.ProductItemAction

/**
 * What a filtered product list's screen asks of its presenter: paging, filters and the brand row,
 * and the listing's tracking.
 */
interface ProductFilterPresenter {
    /** Results of the current filters, across all pages. */
    val totalResults: Int

    /** The filter groups of the last result, by alias. */
    val filterGroups: Map<String, List<FilterChoiceUiModel>>

    fun sendFilterRequest(
        value: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        type: FilterTrackingType,
    )

    fun applyFilters(filters: Map<String, String>)

    fun loadNextPage()

    fun loadCarHistory()

    /** Toggles the brand at [position] of the brand row. */
    fun toggleChoice(position: Int)

    fun trackProductList(data: List<ShortProductUi>)

    fun trackViewItemList(items: List<ProductItemAction>)

    fun trackPromoListing()

    fun trackListingSearch()
}
