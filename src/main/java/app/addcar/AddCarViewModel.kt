/*
 * Drives a stepwise add-car picker: manufacturers load on create, and each pick of a manufacturer,
 * model or type is looked up in that step's current rows, stored as the selection, then followed
 * by the next load (models, then types) or, after a type, by the add-car call. All screen state
 * lives in one AldeViaViewModel; the private methods write to it and call the navigator and
 * messenger. Grouped use-case results are flattened into header and entry rows, and a row's index
 * becomes the selection id that later picks pass on.
 */
package app.addcar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.aldevia.action.AldeViaAction
import app.aldevia.AldeViaViewModel
import catalog.CarEntry
import app.car3.ManufacturerId
import dispatchers.DispatcherProvider
import de.lanvivex.sd.garage.api.entry.AldeViaStep
import app.errors.ErrorMessage
import errors.ErrorState
import groups.GroupKey
import groups.ModelGroup
import io.BaseViewModel
import kotlinx.coroutines.withContext
import messaging.Messenger
import navigation.Navigator
import reporting.Reporter
import app.carmake.filter.ModelHolder
import results.AddCarResult
import results.LoadAddCarConfigResult
import results.LoadManufacturersResult
import results.LoadModelsResult
import results.LoadTypesResult
import app.selection.CarSelection
import app.selection.SelectionRow
import tracking.CarLifecycleTracker
import usecase.AddCarUseCase
import usecase.LoadAddCarConfigUseCase
import usecase.LoadManufacturersUseCase
import usecase.LoadModelsUseCase
import usecase.LoadTypesUseCase

class AddCarViewModel(
    private val navigator: Navigator,
    private val messenger: Messenger,
    private val reporter: Reporter,
    private val resourceProvider: ModelHolder,
    private val loadAddCarConfigUseCase: LoadAddCarConfigUseCase,
    private val loadManufacturersUseCase: LoadManufacturersUseCase,
    private val loadModelsUseCase: LoadModelsUseCase,
    private val loadTypesUseCase: LoadTypesUseCase,
    private val addCarUseCase: AddCarUseCase,
    private val tracker: CarLifecycleTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * The single holder of title, per-step rows, queries and selection that every handler below
     * reads or writes. It is built on the view model scope and given the navigator's, messenger's
     * and reporter's streams.
     */
    private val _state = AldeViaViewModel(
        scope = viewModelScope,
        dispatcherProvider = dispatcherProvider,
        resourceProvider = resourceProvider,
        navigation = navigator.destinations,
        messages = messenger.messages,
        problems = reporter.problems
    )

    /**
     * Exposed read-only so the screen observes the same instance the handlers mutate.
     */
    val state: AldeViaViewModel
        get() = _state

    /**
     * The three Select actions unwrap their id wrappers to the raw Int that findItemById matches
     * against row indexes. ClearQuery goes through the public resetStep.
     */
    fun handleAction(action: AldeViaAction) {
        when (action) {
            is AldeViaAction.ClearQuery -> resetStep(action.step)

            is AldeViaAction.UpdateQuery -> updateStep(
                step = action.step,
                value = action.value
            )

            is AldeViaAction.SelectManufacturer -> selectManufacturer(action.manufacturerId.value)
            is AldeViaAction.SelectModel -> selectModel(action.modelId.value)
            is AldeViaAction.SelectType -> selectType(action.typeId.value)

            is AldeViaAction.GoBack -> navigateBack()
        }
    }

    /**
     * Only stores the query text for the step; nothing is reloaded here.
     */
    private fun updateStep(step: AldeViaStep, value: String) {
        _state.setStepQuery(
            step = step,
            value = value
        )
    }

    /**
     * Both loads run one after another in one coroutine. A failed config load shows its message,
     * leaves the title unset, and the manufacturer load still follows.
     */
    override fun onCreate() {
        launchWithErrorLogging(dispatchers.main()) {
            when (val result = loadAddCarConfigUseCase.execute()) {
                is LoadAddCarConfigResult.Success -> {
                    _state.title.value = result.config.title
                }

                is LoadAddCarConfigResult.Failure.Network -> {
                    messenger.showNetworkError()
                }

                is LoadAddCarConfigResult.Failure.Error -> {
                    messenger.showUnknownError()
                }
            }
            // The first list the screen opens on: the manufacturers, in the model list's row form.
            when (val result = loadManufacturersUseCase.execute()) {
                is LoadManufacturersResult.Success -> _state.setStepRows(
                    step = AldeViaStep.Manufacturer,
                    rows = result.groups.toModelItems()
                )
                is LoadManufacturersResult.Failure.Network -> messenger.showNetworkError()
                is LoadManufacturersResult.Failure.Error -> messenger.showUnknownError()
            }
        }
    }

    private fun selectManufacturer(id: Int) {
        launchWithErrorLogging(dispatchers.main()) {
            // The id must match a row currently loaded for the manufacturer step. The manufacturer
            // is stored before the models load, so a failed load leaves it selected next to the
            // earlier model rows.
            val manufacturer = _state.getStepFilter(AldeViaStep.Manufacturer)
                .items.value
                .findItemById(id)
                .toSelectionItem()
            _state.selectManufacturer(manufacturer)
            loadModels(manufacturerId = id)
        }
    }

    private fun selectModel(id: Int) {
        launchWithErrorLogging(dispatchers.main()) {
            // Without a stored manufacturer the pick is dropped silently: the model is not
            // selected and no types load.
            val selectedManufacturer = _state.uiState.value.selection.manufacturer.choice
                ?: return@launchWithErrorLogging
            // The stored choice id came from toSelectionItem, which copied the row index, which is
            // the manufacturer entry id, so it can be rewrapped here.
            val manufacturerId = ManufacturerId(selectedManufacturer.id)
            val model = _state.getStepFilter(AldeViaStep.Model)
                .items.value
                .findItemById(id)
                .toSelectionItem()
            _state.selectModel(model)
            loadTypes(
                manufacturerId = manufacturerId,
                modelId = id
            )
        }
    }

    private fun selectType(id: Int) {
        launchWithErrorLogging(dispatchers.main()) {
            val type = _state.getStepFilter(AldeViaStep.Type)
                .items.value
                .findItemById(id)
                .toSelectionItem()
            _state.selectType(type)

            // Picking a type both stores it and submits the car at once; there is no separate
            // confirm step.
            addCar(typeId = id)
        }
    }

    private fun navigateBack() {
        navigator.goBack()
    }

    private suspend fun loadModels(manufacturerId: Int) {
        when (val result = loadModelsUseCase.execute(manufacturerId)) {
            is LoadModelsResult.Success -> {
                // The model step is reset before new rows are set, and navigation happens only on
                // success. On failure only a message is shown and the screen is not moved to the
                // model list.
                _state.resetStep(AldeViaStep.Model)
                _state.setStepRows(
                    step = AldeViaStep.Model,
                    rows = result.groups.toModelItems()
                )
                navigator.showModels()
            }

            is LoadModelsResult.Failure.Network -> {
                messenger.showNetworkError()
            }

            is LoadModelsResult.Failure.Error -> {
                messenger.showUnknownError()
            }
        }
    }

    private suspend fun loadTypes(manufacturerId: ManufacturerId, modelId: Int) {
        when (val result = loadTypesUseCase.execute(manufacturerId, modelId)) {
            is LoadTypesResult.Success -> {
                // Same order as loadModels: reset, fill, then navigate, and only on success.
                _state.resetStep(AldeViaStep.Type)
                _state.setStepRows(
                    step = AldeViaStep.Type,
                    rows = result.groups.toTypeItems()
                )
                navigator.showTypes()
            }

            is LoadTypesResult.Failure.Network -> {
                messenger.showNetworkError()
            }

            is LoadTypesResult.Failure.Error -> {
                messenger.showUnknownError()
            }
        }
    }

    private suspend fun addCar(typeId: Int) {
        when (val result = addCarUseCase.execute(typeId)) {
            is AddCarResult.Success -> {
                // The listener is registered on the io dispatcher. withContext suspends until that
                // returns, so finishAddCar runs only after registration, back on the launching
                // dispatcher.
                withContext(
                    context = dispatchers.io()
                ) {
                    tracker.addListener(car = result.car)
                }

                navigator.finishAddCar()
            }

            is AddCarResult.Failure.Network -> {
                messenger.showNetworkError()
            }

            is AddCarResult.Failure.Error -> {
                // Prefers the error's own message text; a null message falls back to the holder's
                // generic error.
                val msg = result.error.message?.let { ErrorMessage.Text(value = it) }
                    ?: resourceProvider.genericError

                messenger.showErrorMessage(
                    state = ErrorState.Error(
                        message = msg
                    )
                )

            }
        }
    }

    /**
     * index becomes id and label becomes title, so a Choice's id equals the entry id of the row it
     * came from.
     */
    private fun SelectionRow.Entry.toSelectionItem(): CarSelection.Choice {
        return CarSelection.Choice(
            id = index,
            title = label
        )
    }

    private fun List<SelectionRow>.findItemById(id: Int): SelectionRow.Entry {
        // Scans only Entry rows and skips Header rows. `first` throws NoSuchElementException when
        // no item has this id, so the select call stops before the selection is changed or
        // anything is loaded.
        return asSequence().filterIsInstance<SelectionRow.Entry>().first { it.index == id }
    }

    /**
     * Groups whose key is not Named are dropped together with all their items. Example: [Named "A"
     * with ids 1, 2; unnamed with id 3] gives [Header A, Entry 1, Entry 2], so id 3 can never be
     * picked. Every entry starts with isHighlighted false.
     */
    private fun List<ModelGroup<CarEntry.CarType>>.toTypeItems(): List<SelectionRow> {
        val result = mutableListOf<SelectionRow>()

        this.forEach { group ->
            val title = when (val key = group.key) {
                is GroupKey.Named -> key.title
                else -> null
            } ?: return@forEach

            result += SelectionRow.Header(
                label = ErrorMessage.Text(value = title)
            )

            group.items.forEach {
                result += SelectionRow.Entry(
                    label = ErrorMessage.Text(value = it.title),
                    index = it.id,
                    isHighlighted = false
                )
            }
        }

        return result.toList()
    }

    /**
     * The same flattening as toTypeItems, but it accepts groups of any CarEntry subtype, so both
     * the manufacturer and model results use it. Unnamed groups are skipped here as well.
     */
    private fun List<ModelGroup<out CarEntry>>.toModelItems(): List<SelectionRow> {
        val result = mutableListOf<SelectionRow>()

        this.forEach { group ->
            val title = when (val key = group.key) {
                is GroupKey.Named -> key.title
                else -> null
            } ?: return@forEach

            result += SelectionRow.Header(
                label = ErrorMessage.Text(value = title)
            )

            group.items.forEach {
                result += SelectionRow.Entry(
                    label = ErrorMessage.Text(value = it.title),
                    index = it.id,
                    isHighlighted = false
                )
            }
        }

        return result.toList()
    }

    /**
     * Сброс шага.
     */
    fun resetStep(step: AldeViaStep) {
        // Public; handleAction routes ClearQuery through this same call to the holder's reset.
        _state.resetStep(step)
    }
}
