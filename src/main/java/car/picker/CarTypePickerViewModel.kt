/*
 * Serves the car type picker. Types come from the TelnoTroSource. Successful results are saved in
 * the repository that AldeViaPresenter holds, and previously selected types are read back from
 * that same repository.
 */
package car.picker

import app.analytics.car3.CarModelSearchEvent
import app.cars.AldeViaRepository
import app.quanevex.AldeViaContract
import app.quanevex.AldeViaPresenter
import app.cars3.TelnoTroSource
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.cars.data.UserCarUI

class CarTypePickerViewModel(
    private val carTypePickerInteractor: TelnoTroSource,
    aldeViaRepository: AldeViaRepository,
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : AldeViaPresenter(
    aldeViaRepository = aldeViaRepository,
    dispatcherProvider = dispatcherProvider
), AldeViaContract {

    override val searchState = CarModelSearchEvent()
    override var carTypes: List<CarTypePickerItem> = emptyList()
    /**
     * Read through the argument delegate under ARG_CAR_SELECTOR_INDEX, with 1 passed as the
     * fallback argument.
     */
    private val index by argument("ARG_CAR_SELECTOR_INDEX", 1)

    override val selectedIndex: Int
        get() = index

    override suspend fun loadCarTypes(ui: UserCarUI): Result<List<CarTypePickerItem>> {
        // Loaded types are stored in the repository only when loading succeeded
        val models = carTypePickerInteractor.loadCarTypes(ui)
            .onSuccess { aldeViaRepository.saveCarTypes(it) }
        // The Result goes back unchanged, so a failure still reaches the caller.
        return models
    }

    override suspend fun loadSelectedCarTypes() = aldeViaRepository.loadSelectedCarTypes()
}
