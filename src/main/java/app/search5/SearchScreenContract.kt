package app.search5

import app.filter.analytics.FilterEventModel
import app.filter.tracking.FilterTrackingType
import app.search.action.PopularProductAction
import app.search.state.CarModalResult
import app.search.state.SearchUserAction
import product3.PopularProductUiModel
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.tracker.action.ProductItemAction

/**
 * What the search screen asks of its presenter: the query, suggestions and history, the result
 * pages and their filters, the car the search is for, and the tracking of what was shown.
 */
interface SearchScreenContract {
    /** The filter groups of the current results, by alias. */
    val filters: MutableMap<String, List<FilterChoiceUiModel>>

    /** The applied filters as request parameters. */
    var selectedFilters: Map<String, String>

    var totalRecords: Int

    var userCar: UserCarUI?

    fun handleCar(result: CarModalResult)

    fun onSearchAction(action: SearchUserAction)

    fun showAldeViaIfNeeded()

    fun onProductAction(action: PopularProductAction)

    fun showHistory(recentSearch: String)

    fun loadHistory()

    fun searchAutocomplete(keyword: String)

    fun searchAutocompleteLegacy(keyword: String)

    fun processInitialFilters()

    fun preloadData()

    fun loadTopProducts()

    fun trackLoadedProducts()

    fun loadNextPage()

    fun applyFilterSelection(filterSelection: Map<String, String>)

    fun saveFilterHistory(
        value: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        type: FilterTrackingType,
    )

    fun trackFiltersApplied(data: List<FilterEventModel>)

    fun trackProductsImpressions(list: List<ProductItemAction>)

    fun trackPopularProducts(products: List<PopularProductUiModel>)

    fun trackPopularImpressions(ids: List<Long>)

    fun filterItemSelected(numItem: Int)
}
