/*
 * Loads the user's cars into a state flow when the screen is created, and exposes that list, a
 * progress flag and the navigator's destinations to the UI through one GarageUiState. Selecting a
 * car marks it as main in the list at once, then calls the select use case. It navigates back only
 * if that call succeeds. Confirming records tracking for the current main car and closes the
 * screen.
 */
package app.defaults

import androidx.lifecycle.SavedStateHandle
import app.analytics.car.TrackListener
import app.car.domain.CarListResult
import app.car.domain.GetCarListUseCase
import app.car.domain.SelectCarUseCase
import app.car3.normalize
import dispatchers.DispatcherProvider
import app.garage.compose.GarageUiState
import app.garage.compose.GarageUiStateImpl
import io.BaseViewModel
import app.scope.launchSafely
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation4.Navigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarSelectionViewModel @Inject constructor(
    private val getCarListUseCase: GetCarListUseCase,
    private val selectCarUseCase: SelectCarUseCase,
    private val userCarUiMapper: UserCarUiMapper,
    private val navigator: Navigator,
    private val tracker: TrackListener,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Holds the list the UI shows; a failed load replaces it with an empty list rather than
     * keeping the previous contents.
     */
    private val carsFlow = MutableStateFlow<List<UserCarUiModel>>(emptyList())
    private val loadingFlow = MutableStateFlow<Boolean>(false)
    private val destinations = navigator.destinations

    val carsUiState: GarageUiState = GarageUiStateImpl(
        carList = carsFlow,
        navigation = destinations,
        showProgress = loadingFlow,
    )

    /**
     * The lookup runs in a coroutine, but close() below is called right away without waiting for
     * it.
     */
    fun confirmSelection() {
        launchWithErrorLogging(dispatchers.io()) {
            val selectedCar = carsFlow.value.find { it.isMain }
            if (selectedCar != null) {
                tracker.setEndTime(selectedCar.id)
            }
        }
        navigator.close()
    }

    fun selectCar(car: UserCarUiModel) {
        launchWithErrorLogging(dispatchers.main()) {
            // Tracking runs separately on the io dispatcher
            this@CarSelectionViewModel.launchSafely(this@CarSelectionViewModel, dispatchers.io()) {
                tracker.setStartTime(car.id)
            }
            loadingFlow.emit(true)
            // Marks only the tapped car as main before the use case returns, so the UI updates at
            // once; e.g. cars 1, 2, 3 with 2 tapped become false, true, false. The list is not
            // changed back if the call fails.
            carsFlow.emit(carsFlow.value.map { it.copy(isMain = it.id == car.id) })
            val result = selectCarUseCase.execute(
                carId = car.id.normalize()
            )
            // Progress is cleared on both success and failure, but the screen stays open on
            // failure.
            loadingFlow.emit(false)
            if (result.isSuccess) {
                navigator.navigateBack()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        launchWithErrorLogging(dispatchers.main()) {
            loadingFlow.emit(true)
            // Both result cases emit a list, so any earlier list is always replaced.
            when (val result = getCarListUseCase.execute()) {
                is CarListResult.Success -> carsFlow.emit(
                    result.cars.map(userCarUiMapper::toUiModel)
                )

                is CarListResult.Error -> carsFlow.emit(emptyList())
            }
            loadingFlow.emit(false)
        }
    }
}
