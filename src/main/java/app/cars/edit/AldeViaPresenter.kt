/*
 * Runs a three-step car editor (manufacturer, model, type) and also deletes cars. buildOptions
 * turns a car and three fallback titles into three rows, and each row's step state comes from
 * which ids are nonzero. selectStep marks a row as loading, loads that step's picker items on the
 * io dispatcher and saves them to aldeViaRepository. Back on main, it either sends the view a car
 * with later picks cleared or removes the loading flag. updateStepState rewrites options by index,
 * so onPresetLoaded or onPresetChanged must fill it first; until then no index matches.
 */
package app.cars.edit

import app.analytics.car3.CarRemovedEvent
import app.car.resources.toCarSelection
import app.cars.AldeViaRepository
import app.cars.picker.TelnoTroLoader
import app.cars2.CarManager
import app.cars3.TelnoTroSource
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import cars.picker.TelnoTroRepository
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.StepState
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.UserCarUI
import kotlinx.coroutines.withContext

internal class AldeViaPresenter(
    carInteractorNew: CarManager,
    manufacturerPickerInteractor: TelnoTroRepository,
    carModelPickerInteractor: TelnoTroLoader,
    carTypePickerInteractor: TelnoTroSource,
    aldeViaRepository: AldeViaRepository,
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<CarEditView>(), ScreenLifecycle {

    private val carInteractor = carInteractorNew
    private val manufacturerPickerInteractor = manufacturerPickerInteractor
    private val carModelPickerInteractor = carModelPickerInteractor
    private val carTypePickerInteractor = carTypePickerInteractor
    private val aldeViaRepository = aldeViaRepository
    private val dispatcherProvider = dispatcherProvider

    /**
     * Always replaced as a whole list, never edited in place. Positions 0, 1 and 2 are the
     * manufacturer, model and type rows, the same indices that selectStep and updateStepState use.
     */
    var options: List<CarOptionUiModel> = emptyList()

    // Clears the selections that come after the given step.
    private fun copyCarForStep(car: UserCarUI, stepIndex: Int): UserCarUI = when (stepIndex) {
        // Step 0 keeps the manufacturer but sets the model and type ids to 0 and their titles to
        // empty, which buildOptions reads as not chosen. isMain is also reset. Index 2 or higher
        // returns the car unchanged.
        0 -> car.copy(
            modelId = 0,
            modelTitle = "",
            typeId = 0,
            typeTitle = "",
            isMain = false,
        )

        1 -> car.copy(
            typeId = 0,
            typeTitle = "",
            isMain = false,
        )

        else -> car
    }

    fun deleteCar(originalUserCar: UserCarUI) {
        // Preloader 0 is hidden on main once the delete finishes, whether it succeeded or failed.
        view?.showPreloader(0)
        launch(dispatcherProvider.io()) {
            val result = carInteractor.deleteCar(originalUserCar)

            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(0)
                result.onSuccess {
                    view?.showEmpty()
                    // The event is built from the deleted car in the success value, not from
                    // originalUserCar.
                    analytics.track(
                        CarRemovedEvent(
                            it.deletedCar.toCarSelection()
                        )
                    )
                }.onFailure {
                    // A failure with a null message shows an empty string.
                    view?.showMessage(it.message ?: "")
                }
            }
        }
    }

    fun onPresetLoaded(car: UserCarUI, preset: Array<String>) {
        options = buildOptions(car, preset)
        view?.showList(options)
    }

    fun selectStep(index: Int, title: String, car: UserCarUI) {
        // The loading flag is set at once, before the coroutine starts. Only the failure branch
        // below clears it; the success branch does not.
        updateStepState(index, true)

        launch(dispatcherProvider.io()) {
            // Any index other than 0 or 1 loads types. title is used only for manufacturers.
            val result = when (index) {
                0 -> loadManufacturers(title)
                1 -> loadModels(car)
                else -> loadTypes(car)
            }
            withContext(dispatcherProvider.main()) {
                result.onSuccess {
                    // For example, index 1 keeps the manufacturer and model and zeroes the type.
                    view?.updateCar(index, copyCarForStep(car, index))
                }
                result.onFailure {
                    updateStepState(index, false)
                }
            }
        }
    }

    /**
     * Like loadModels and loadTypes, this saves the items on success. On failure it shows the
     * message on main before returning the result unchanged, so the caller's onFailure runs after
     * the message appears.
     */
    private suspend fun loadManufacturers(s: String): Result<List<TelnoTroItem<*>>> {
        val result = manufacturerPickerInteractor.loadTopManufacturers(s)
        result.onSuccess {
            aldeViaRepository.saveManufacturers(it)
        }
        result.onFailure {
            withContext(dispatcherProvider.main()) {
                view?.showMessage(it.message ?: "")
            }
        }
        return result
    }

    private suspend fun loadModels(car: UserCarUI): Result<List<TelnoTroItem<*>>> {
        val result = carModelPickerInteractor.loadTelnoTroItems(car)
        result.onSuccess {
            aldeViaRepository.saveModels(it)
        }
        result.onFailure {
            withContext(dispatcherProvider.main()) {
                view?.showMessage(it.message ?: "")
            }
        }
        return result
    }

    private suspend fun loadTypes(car: UserCarUI): Result<List<TelnoTroItem<*>>> {
        val result = carTypePickerInteractor.loadCarTypes(car)
        result.onSuccess {
            aldeViaRepository.saveTypes(it)
        }
        result.onFailure {
            withContext(dispatcherProvider.main()) {
                view?.showMessage(it.message ?: "")
            }
        }
        return result
    }

    private fun buildOptions(
        car: UserCarUI,
        preset: Array<String>,
    ): List<CarOptionUiModel> {
        val result = mutableListOf<CarOptionUiModel>()
        val manufacturerSelected = car.manufacturerId != 0
        val modelSelected = car.modelId != 0
        val typeSelected = car.typeId != 0
        // The preset entry is read only when the title is empty, so a short preset fails only
        // then. Because previousSelected is true, the manufacturer row is never unavailable.
        result += CarOptionUiModel(
            title = car.manufacturerTitle.ifEmpty { preset[0] },
            state = stepStateFor(
                previousSelected = true,
                currentSelected = manufacturerSelected,
                nextSelected = modelSelected,
            ),
        )
        result += CarOptionUiModel(
            title = car.modelTitle.ifEmpty { preset[1] },
            state = stepStateFor(
                previousSelected = manufacturerSelected,
                currentSelected = modelSelected,
                nextSelected = typeSelected,
            ),
        )
        result += CarOptionUiModel(
            title = car.typeTitle.ifEmpty { preset[2] },
            state = stepStateFor(
                previousSelected = modelSelected,
                currentSelected = typeSelected,
                nextSelected = false,
            ),
        )
        return result
    }

    private fun stepStateFor(
        previousSelected: Boolean,
        currentSelected: Boolean,
        nextSelected: Boolean,
    ): StepState {
        // Example: manufacturer set, model and type 0. Row 0 is Completed, row 1 (previous set,
        // nothing after) is Current, and row 2 (previous not set) is Unavailable. A row also
        // counts as completed when the next step is set, even if its own id is 0.
        return when {
            currentSelected || nextSelected -> StepState.CompletedStep()
            previousSelected -> StepState.CurrentStep()
            else -> StepState.UnavailableStep
        }
    }

    /**
     * Returns latestCar only if it differs from the original at some level where latest has a
     * nonzero id, checking manufacturer, then model, then type. Example: original (5,3,2) and
     * latest (5,3,0) gives the original, so clearing a level never wins on its own.
     */
    fun mergeCar(originalCar: UserCarUI, latestCar: UserCarUI): UserCarUI {
        return when {
            originalCar.manufacturerId != latestCar.manufacturerId && latestCar.manufacturerId != 0 -> latestCar
            originalCar.modelId != latestCar.modelId && latestCar.modelId != 0 -> latestCar
            originalCar.typeId != latestCar.typeId && latestCar.typeId != 0 -> latestCar
            else -> originalCar
        }
    }

    /**
     * Builds the same rows as onPresetLoaded but shows them with showCars instead of showList.
     */
    fun onPresetChanged(car: UserCarUI, preset: Array<String>) {
        options = buildOptions(car, preset)
        view?.showCars(options)
    }

    /**
     * Only CompletedStep and CurrentStep rows take the loading flag, and UnavailableStep rows stay
     * as they are. A position outside the list changes nothing.
     */
    fun updateStepState(position: Int, isSelected: Boolean) {
        options = options.mapIndexed { index, option ->
            if (position != index) return@mapIndexed option

            when (val state = option.state) {
                is StepState.CompletedStep -> {
                    option.copy(state = state.withLoading(isSelected))
                }

                is StepState.CurrentStep -> {
                    option.copy(state = state.withLoading(isSelected))
                }

                StepState.UnavailableStep -> {
                    option
                }
            }
        }

        // The view is redrawn after every call, even when no row changed.
        view?.showCars(options)
    }
}
