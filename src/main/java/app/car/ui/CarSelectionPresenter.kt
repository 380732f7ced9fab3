/*
 * Drives a three-step car picker (manufacturer, model, type) and the lookups that add a car by key
 * or by step data. Each public entry point either rebuilds the step list from a car or launches a
 * coroutine on the io dispatcher, then switches to the main dispatcher before touching the view.
 * The cached `selectedOptions` list is the state that is shared: `showCar` and `showCarOptions`
 * replace it, and `updateStepState` rewrites one entry's loading flag. The config set by
 * `loadAddCarConfig` feeds the KBA flag of the key lookup's analytics event.
 */
package app.car.ui

import app.analytics.car3.CarAddedEvent
import app.analytics.car3.CarAddedWithKeyEvent
import app.analytics.car3.RegnumberOrKbaClickEvent
import app.car.resources.toCarSelection
import app.cars.picker.TelnoTroLoader
import app.cars3.TelnoTroSource
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.StepState
import de.lanvivex.cars.mapper.UserCarUiToUserCarUiModelMapper
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cars.data.result.GetCarByNumberResult
import app.addcar2.AddCar
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlin.properties.Delegates
import kotlinx.coroutines.withContext
import cars.picker.TelnoTroRepository
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers
import screenconfig.ScreenConfigLoader
import app.cars.AldeViaRepository
import app.survey.CustomParamsSubmission
import app.cars2.CarManager

class CarSelectionPresenter(
    private val carInteractorNew: CarManager,
    private val manufacturerPickerInteractor: TelnoTroRepository,
    private val carModelPickerInteractor: TelnoTroLoader,
    private val carTypePickerInteractor: TelnoTroSource,
    private val aldeViaRepository: AldeViaRepository,
    private val configInteractor2: ScreenConfigLoader,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<CarListView>(), ScreenLifecycle {

    /**
     * Stays unset until `loadAddCarConfig` finishes, and reading it earlier throws
     * IllegalStateException; `searchCarByNumber` wraps its read in runCatching for that reason.
     */
    private var addCarConfig: AddCar by Delegates.notNull()

    /**
     * Holds the three step rows last sent to the view, indexed by step position 0 to 2.
     */
    private var selectedOptions: List<CarOptionUiModel> = emptyList()

    /**
     * NONE mode skips synchronization, so only one thread should trigger the first read; here that
     * read happens inside a main-dispatcher block.
     */
    private val carMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(UserCarUiToUserCarUiModelMapper::class.java)
    }

    /**
     * Copies the list with the loading flag changed only at `position`, so entries at other
     * positions keep their state. An UnavailableStep row is left as it is, and a position outside
     * 0..size-1 changes nothing but still redraws the list.
     */
    private suspend fun updateStepState(
        position: Int,
        isProgressVisible: Boolean,
    ) {
        selectedOptions = selectedOptions.mapIndexed { index, car ->
            if (position == index) {
                when (val state = car.state) {
                    is StepState.CurrentStep -> car.copy(state = state.copy(isLoading = isProgressVisible))
                    is StepState.CompletedStep -> car.copy(state = state.copy(isLoading = isProgressVisible))
                    StepState.UnavailableStep -> { car}
                }
            } else {
                car
            }
        }

        withContext(dispatcherProvider.main()) {
            view?.showCars(selectedOptions)
        }
    }

    /**
     * True only when the ids differ and the other car has a nonzero id, so an id of 0 on the later
     * car never counts as a change.
     */
    private fun UserCarUI.shouldResetManufacturer(other: UserCarUI): Boolean {
        return this.manufacturerId != other.manufacturerId && other.manufacturerId != 0
    }

    private fun UserCarUI.shouldResetModel(other: UserCarUI): Boolean {
        return this.modelId != other.modelId && other.modelId != 0
    }

    private fun UserCarUI.shouldResetType(other: UserCarUI): Boolean {
        return this.typeId != other.typeId && other.typeId != 0
    }

    /**
     * Reloads the picker data for the step that failed: 0 searches manufacturers by `title`, 1
     * loads models and any other value loads types for `car`. The load runs in parallel while that
     * step shows its spinner.
     */
    fun showCarError(
        position: Int,
        title: String,
        errorMessage: String,
        car: UserCarUI
    ) {
        launch(dispatcherProvider.io()) {
            val deferred = async(dispatcherProvider.io()) {
                when (position) {
                    0 -> searchManufacturersByKey(title)
                    1 -> pickCarModel(car)
                    else -> pickCarType(car)
                }
            }

            updateStepState(position, true)

            // On success the view gets the car with the fields that depend on this step cleared,
            // and the spinner flag is not cleared here.
            val result = deferred.await()
            if (result.isSuccess) {
                withContext(dispatcherProvider.main()) {
                    view?.updateCarAt(position, resetCarFields(car, position))
                }
                return@launch
            }

            // A failure with a null message turns off the spinner but shows nothing, and a blank
            // message is replaced by `errorMessage`.
            val error = result.exceptionOrNull() ?: return@launch

            updateStepState(position, false)
            withContext(dispatcherProvider.main()) {
                error.message?.let { message ->
                    view?.showMessage(
                        message.ifBlank { errorMessage }
                    )
                }
            }
        }
    }

    /**
     * The loaded items are stored only on success, and the Result is handed back unchanged to the
     * caller.
     */
    private suspend fun searchManufacturersByKey(key: String) =
        manufacturerPickerInteractor.loadTopManufacturers(key).also { result ->
            if (!result.isSuccess) return@also
            val items = result.getOrThrow()

            aldeViaRepository.saveManufacturers(items)
        }

    private suspend fun pickCarModel(car: UserCarUI) =
        carModelPickerInteractor.loadTelnoTroItems(car).also { result ->
            if (!result.isSuccess) return@also
            val items = result.getOrThrow()

            aldeViaRepository.saveModels(items)
        }

    private suspend fun pickCarType(car: UserCarUI) =
        carTypePickerInteractor.loadCarTypes(car).also { result ->
            if (!result.isSuccess) return@also
            val items = result.getOrThrow()

            aldeViaRepository.saveTypes(items)
        }

    fun loadAddCarConfig() {
        launch(dispatcherProvider.io()) {
            val config = configInteractor2.loadScreenConfig()
            addCarConfig = config
            withContext(dispatcherProvider.main()) {
                view?.showAddOptions(addCarConfig)
            }
        }
    }

    /**
     * Checks manufacturer, then model, then type, and the first real change picks `latestCar`.
     * Example: original manufacturerId 5 and latest 7 returns latest. Latest ids 0, 0, 0 return
     * original.
     */
    fun pickChangedCar(
        originalCar: UserCarUI,
        latestCar: UserCarUI,
    ): UserCarUI {
        return when {
            originalCar.shouldResetManufacturer(latestCar) -> latestCar
            originalCar.shouldResetModel(latestCar) -> latestCar
            originalCar.shouldResetType(latestCar) -> latestCar
            else -> originalCar
        }
    }

    fun onConfirmClicked() {
        analytics.track(RegnumberOrKbaClickEvent(isKba = true))
    }

    fun onCancelClicked() {
        analytics.track(RegnumberOrKbaClickEvent(isKba = false))
    }

    /**
     * `defaultTitles` must hold at least three entries, because an empty title indexes 0, 1 or 2.
     * Each step's state depends on its own id and on its neighbours. Example: manufacturer set and
     * model unset gives Completed, Current, Unavailable.
     */
    private fun buildCarOptions(car: UserCarUI, defaultTitles: Array<String>): List<CarOptionUiModel> {
        return buildList {
            val isManufacturerSet = car.manufacturerId != 0
            val isModelSet = car.modelId != 0
            val isTypeSet = car.typeId != 0

            add(
                CarOptionUiModel(
                    title = car.manufacturerTitle.ifEmpty { defaultTitles[0] },
                    state = createStepState(
                        true,
                        isManufacturerSet,
                        isModelSet
                    )
                )
            )
            add(
                CarOptionUiModel(
                    title = car.modelTitle.ifEmpty { defaultTitles[1] },
                    state = createStepState(
                        isManufacturerSet,
                        isModelSet,
                        isTypeSet
                    )
                )
            )
            add(
                CarOptionUiModel(
                    title = car.typeTitle.ifEmpty { defaultTitles[2] },
                    state = createStepState(
                        isModelSet,
                        isTypeSet,
                        false,
                    )
                )
            )
        }
    }

    /**
     * Runs on the caller's thread with no dispatcher switch, so it is meant to be called from the
     * main thread.
     */
    fun showCar(car: UserCarUI, preset: Array<String>) {
        selectedOptions = buildCarOptions(car, preset)
        view?.showCars(selectedOptions)
    }

    /**
     * The submission event is tracked even for an empty key, which then returns before the
     * preloader appears.
     */
    fun searchCarByNumber(key: String) {
        analytics.track(CustomParamsSubmission())
        if (key.isEmpty()) return
        view?.showPreloader(0)

        launch(dispatcherProvider.io()) {
            val result = carInteractorNew.getCarByNumber(key)
            withContext(dispatcherProvider.main()) {
                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    when(data) {
                        is GetCarByNumberResult.Single -> {
                            data.result.let {
                                if (it.isSuccess) {
                                    // A successful lookup with no car leaves the whole let block,
                                    // so neither a car nor a message is shown.
                                    val kba = it.getOrThrow() ?: return@let
                                    analytics.track(
                                        CarAddedWithKeyEvent(
                                            car = kba.toCarSelection(),
                                            key = key,
                                            isKBA = runCatching { addCarConfig.methods.contains("kba") }.getOrDefault(false)
                                        )
                                    )
                                    view?.showCar(kba)
                                }
                                it.exceptionOrNull()?.let {
                                    view?.showMessage(it.message ?: "")
                                }
                            }
                        }
                        is GetCarByNumberResult.Multiple -> {
                            val kbaCars = data.cars
                            // Several matches go to the view as mapped question items together
                            // with the key, and a null list becomes an empty one.
                            view?.showKbaQuestions(carMapper.mapItems(kbaCars.orEmpty()), key)
                        }
                    }
                }
                // An outer failure shows not-found for the key, and the preloader is hidden on
                // every path.
                if (result.isFailure) view?.showCarNotFound(key)
                view?.hidePreloader(0)
            }
        }
    }

    /**
     * Shows the car only when the result succeeds and holds a non-null car. A failure's message
     * goes to the view, or an empty string when there is none, and the preloader is always hidden.
     */
    fun loadCarFromStep(step: Int, carData: String?) {
        view?.showPreloader(0)
        launch(dispatcherProvider.io()) {
            val result = carInteractorNew.addCar(step, carData)
            withContext(dispatcherProvider.main()) {
                if (result.isSuccess) {
                    val data = result.getOrThrow().car
                    if (data != null) {
                        analytics.track(
                            CarAddedEvent(
                                car = data.toCarSelection()
                            )
                        )
                        view?.showCar(data)
                    }
                }
                result.exceptionOrNull()?.let {
                    view?.showMessage(it.message ?: "")
                }
                view?.hidePreloader(0)
            }
        }
    }

    // Clears the selections that depend on the step at the given position
    private fun resetCarFields(
        car: UserCarUI,
        position: Int,
    ): UserCarUI {
        return when (position) {
            // Position 0 clears manufacturer, model and type. Position 2 and
            // higher return the car unchanged.
            0 -> car.copy(manufacturerId = 0, manufacturerTitle = "", modelId = 0, modelTitle = "", typeId = 0, typeTitle = "", isMain = false)
            // Clearing the model also clears the type, since the type step depends on the model,
            // and unsets the main-car flag.
            1 -> car.copy(modelId = 0, modelTitle = "", typeId = 0, typeTitle = "", isMain = false)
            else -> car
        }
    }

    /**
     * The first flag means this step may be started. Setting either this step's value or the next
     * step's value marks it completed, even if the step itself could not be started.
     */
    private fun createStepState(
        isFirstStep: Boolean,
        isCurrentSet: Boolean,
        isNextSet: Boolean,
    ): StepState {
        return when {
            isNextSet || isCurrentSet -> StepState.CompletedStep()
            isFirstStep -> StepState.CurrentStep()
            else -> StepState.UnavailableStep
        }
    }

    /**
     * Builds the same rows as `showCar` but sends them to the view's list method instead.
     */
    fun showCarOptions(car: UserCarUI, preset: Array<String>) {
        selectedOptions = buildCarOptions(car, preset)
        view?.showCarList(selectedOptions)
    }

    companion object
}
