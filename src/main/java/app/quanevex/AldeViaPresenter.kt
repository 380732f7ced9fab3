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
) : BasePresenter<AldeViaView>(), AldeViaContract {

    private val searchFilter = SearchViewModel<TelnoTroUiModel>(::check)

    /**
     * Unsynchronized lazy; the only access shown is inside the io coroutine started by loadItems.
     */
    private val mapper: TelnoTroItemToTelnoTroUiMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(TelnoTroItemToTelnoTroUiMapper::class.java)
    }

    override fun onClose() {
        view?.close()
    }

    override fun onQueryChanged(query: String) {
        searchFilter.query = query
        view?.setClearButtonVisible(query.isNotEmpty())
    }

    override fun onFilterToggled(isToggled: Boolean) {
        filterController.invalidate(getSearchState())
    }

    override fun onStart() {
        super.onStart()
        loadItems()
    }

    /**
     * An empty query keeps every row, headers included; a non-empty one keeps only selectable rows
     * whose title contains it, e.g. "golf" matches "VW Golf".
     */
    private fun check(uiModel: TelnoTroUiModel, query: String): Boolean =
        query.isEmpty() || uiModel is SelectableItemUIModel && uiModel.title.contains(query, ignoreCase = true)

    private fun loadItems() {
        launch(dispatcherProvider.io()) {
            val pickerItems = loadPickerItems()
                .map { item ->
                    when(item) {
                        is TelnoTroItem.Header -> mapper.mapHeader(item)
                        is TelnoTroItem.Selectable -> mapper.mapSelectable(item)
                    }
                }

            submitItems(pickerItems)

            // Items are assigned on main before collection starts, so the first filtered emission
            // already holds the loaded list.
            withContext(dispatcherProvider.main()) {
                searchFilter.items = pickerItems
                observeFilter()
            }
        }
    }

    private fun observeFilter() {
        val state = searchFilter.filteredItemsFlow().flowOn(dispatcherProvider.default())

        startJob(dispatcherProvider.main()) {
            state.collect {
                // The first emission uses a separate view call from later filter results.
                if (it.isFirst) {
                    view?.showFirstItems(it.items)
                } else {
                    view?.showFilteredItems(it.items)
                }
            }
        }
    }

    open fun selectCar(position: Int, car: UserCarUI) {
        launch(dispatcherProvider.io()) {
            val deferredCar = launchInScope(dispatcherProvider.io()) {
                loadCar(car)
            }

            // Marks the row as updating while loadCar is still running in parallel, so the spinner
            // shows during the load.
            updateSelection(position, isUpdating = true)

            deferredCar.await().onSuccess {
                withContext(dispatcherProvider.main()) {
                    view?.onCarSelected(car)
                }
            }.onFailure {
                withContext(dispatcherProvider.main()) {
                    val errorMessage = it.message
                    // A failure with a null message falls back to the generic error.
                    errorMessage?.let { message -> view?.showMessage(message) } ?: view?.showGenericError()
                }

                // The selection is only reset when loading the car failed
                updateSelection(position, isUpdating = false)
            }
        }
    }

    suspend fun updateSelection(position: Int, isUpdating: Boolean) {
        // A position outside the list changes nothing, and a header at the position is kept as is.
        val updatedList = getItems().mapIndexed { index, uiModel ->
            if (position == index) {
                when (uiModel) {
                    is CarOptionHeaderUiModel -> uiModel
                    is SelectableItemUIModel -> uiModel.copy(isUpdating = isUpdating)
                }
            } else {
                uiModel
            }
        }

        submitItems(updatedList)

        withContext(dispatcherProvider.main()) {
            view?.showPickerItems(getItems())
        }
    }

    protected abstract fun submitItems(items: List<TelnoTroUiModel>)

    protected abstract suspend fun loadPickerItems(): List<TelnoTroItem>

    protected abstract suspend fun loadCar(car: UserCarUI): Result<Boolean>

    protected abstract fun getItems(): List<TelnoTroUiModel>

    protected abstract fun getSearchState(): KitPolicy
}
