/*
 * Car model picker presenter built on AldeViaPresenter. loadCar fetches items for a user car
 * through the loader and, on success, stores them in the repository before returning the same
 * Result. loadPickerItems reads the manufacturers back. The selector index comes from screen
 * arguments.
 */
package cars.picker2

import app.analytics.car3.CarMakerSearchEvent
import app.cars.AldeViaRepository
import app.cars.picker.TelnoTroLoader
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.domain.cars.data.TelnoTroItem
import app.quanevex.AldeViaContract
import app.quanevex.AldeViaPresenter
import de.lanvivex.domain.cars.data.UserCarUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider

class CarModelPickerViewModel(
    private val carModelPickerInteractor: TelnoTroLoader,
    aldeViaRepository: AldeViaRepository,
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
    ) : AldeViaPresenter(
     aldeViaRepository,dispatcherProvider),
    AldeViaContract
{

    private val index: Int by argument("ARG_CAR_SELECTOR_INDEX", 1)

    override val searchState = CarMakerSearchEvent()
    override var items: List<TelnoTroUiModel> = emptyList()

    override suspend fun loadCar(ui: UserCarUI): Result<*> {
        val result = carModelPickerInteractor.loadTelnoTroItems(ui)

        // Failures are returned as they are without touching the repository, so models saved
        // earlier stay.
        if(result.isSuccess){
            val items = result.getOrThrow()
            aldeViaRepository.saveModels(items)
        }

        return result
    }
    override suspend fun loadPickerItems(): List<TelnoTroItem<*>> {
        // A null manufacturer list becomes an empty list.
        return aldeViaRepository.loadManufacturers().orEmpty()
    }

    fun getSelectorIndex() = index
}
