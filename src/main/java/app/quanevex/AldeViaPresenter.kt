/*
 * Drives a searchable picker of car items and handles picking one. On start it loads items from
 * the subclass on the io dispatcher, maps them to UI models and stores them in items. It then
 * hands the same list to the search filter on the main dispatcher and starts collecting filtered
 * results. Picking a car marks its row as loading while the subclass loads that car. Success
 * notifies the view; failure shows an error and clears the loading flag.
 */
package app.quanevex

import app.cars.AldeViaRepository
import dispatchers.DispatcherProvider
import app.core2.BasePresenter
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.payment.kit.KitPolicy
import app.search.SearchViewModel
import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.cars.mapper.TelnoTroItemToTelnoTroUiMapper
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.UserCarUI
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

abstract class AldeViaPresenter(
    val aldeViaRepository: AldeViaRepository,
    val dispatcherProvider: DispatcherProvider
) : BasePresenter<TelnoTroView>(), AldeViaContract {

    /**
     * Every item is cast to TelnoTroUiModel before check runs.
     */
    private val searchFilter = SearchViewModel { item, query -> check(item as TelnoTroUiModel, query) }

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access must not race. Its
     * first use is inside the io coroutine of loadItems. MapperModule is constructed before the
     * lookup runs.
     */
    private val mapper: TelnoTroItemToTelnoTroUiMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(TelnoTroItemToTelnoTroUiMapper::class.java)
    }

    override fun onClose() {
        view?.clearSearchText()
    }

    override fun onQueryChanged(query: String) {
        searchFilter.setQuery(query)
        view?.setClearButtonVisible(query.isNotEmpty())
    }

    override fun onFilterToggled(isToggled: Boolean) {
        analytics.track(searchState)
    }

    override fun onStart() {
        super.onStart()
        loadItems()
    }

    /**
     * An empty query keeps every item, headers included. Otherwise only selectable items whose
     * title contains the query, ignoring case, are kept, so headers disappear while searching. For
     * example, "bm" keeps "BMW 3".
     */
    private fun check(uiModel: TelnoTroUiModel, query: String): Boolean =
        query.isEmpty() || uiModel is SelectableItemUIModel && uiModel.title.contains(query, ignoreCase = true)

    private fun loadItems() {
        launch(dispatcherProvider.io()) {
            val pickerItems = loadPickerItems()
                .map { item ->
                    when(item) {
                        is TelnoTroItem.Header<*> -> mapper.toHeaderUiModel(item)
                        is TelnoTroItem.Selectable<*> -> mapper.toSelectableUiModel(item)
                    }
                }

            items = pickerItems

            withContext(dispatcherProvider.main()) {
                searchFilter.setItems(pickerItems)
                // Collection starts only after setItems, so the filter already holds the loaded
                // list.
                observeFilter()
            }
        }
    }

    private fun observeFilter() {
        val state = searchFilter.filteredItemsFlow.flowOn(dispatcherProvider.default())

        launch(dispatcherProvider.main()) {
            state.collect {
                @Suppress("UNCHECKED_CAST")
                val filtered = it.items as List<TelnoTroUiModel>
                // The first emission fills the initial list; later emissions are search results.
                if (it.isFirst) {
                    view?.showCars(filtered)
                } else {
                    view?.showSearchResults(filtered)
                }
            }
        }
    }

    open fun selectCar(position: Int, car: UserCarUI) {
        launch(dispatcherProvider.io()) {
            val deferredCar = async(dispatcherProvider.io()) {
                loadCar(car)
            }

            // This runs while loadCar is still pending, so the loading row is shown during the
            // load.
            updateSelection(position, isUpdating = true)

            deferredCar.await().onSuccess {
                withContext(dispatcherProvider.main()) {
                    view?.onVehiclePicked(car)
                }
            }.onFailure {
                withContext(dispatcherProvider.main()) {
                    val errorMessage = it.message
                    // A failure with a null message falls back to the unknown-error view.
                    errorMessage?.let { message -> view?.showSnackbarMessage(message) } ?: view?.showUnknownError()
                }

                // The selection is only reset when loading the car failed
                updateSelection(position, isUpdating = false)
            }
        }
    }

    suspend fun updateSelection(position: Int, isUpdating: Boolean) {
        // Only the selectable row at position gets the new isLoading value. An out-of-range
        // position changes nothing but still redraws the list.
        val updatedList = items.mapIndexed { index, uiModel ->
            if (position == index) {
                when (uiModel) {
                    is CarOptionHeaderUiModel -> uiModel
                    is SelectableItemUIModel -> uiModel.copy(isLoading = isUpdating)
                    else -> uiModel
                }
            } else {
                uiModel
            }
        }

        items = updatedList

        withContext(dispatcherProvider.main()) {
            view?.showSearchItems(items)
        }
    }

    abstract var items: List<TelnoTroUiModel>

    /**
     * Header and Selectable are the only cases the mapping in loadItems handles.
     */
    protected abstract suspend fun loadPickerItems(): List<TelnoTroItem<*>>

    protected abstract suspend fun loadCar(car: UserCarUI): Result<*>

    abstract val searchState: KitPolicy
}
