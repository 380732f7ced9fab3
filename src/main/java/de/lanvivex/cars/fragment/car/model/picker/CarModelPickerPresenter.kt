package de.lanvivex.cars.fragment.car.model.picker

import app.analytics.car3.CarModelSearchEvent
import app.cars.AldeViaRepository
import app.cars3.TelnoTroSource
import app.quanevex.AldeViaContract
import app.quanevex.AldeViaPresenter
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.UserCarUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider

/** The model step: shows the models saved by the manufacturer step and loads the types of the picked model. */
class CarModelPickerPresenter(
    private val carTypePickerInteractor: TelnoTroSource,
    aldeViaRepository: AldeViaRepository,
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : AldeViaPresenter(aldeViaRepository, dispatcherProvider), AldeViaContract {

    private val index: Int by argument("ARG_CAR_SELECTOR_INDEX", 1)

    override val searchState = CarModelSearchEvent()
    override var items: List<TelnoTroUiModel> = emptyList()

    // The types are saved for the type step only when they loaded.
    override suspend fun loadCar(car: UserCarUI): Result<*> {
        val result = carTypePickerInteractor.loadCarTypes(car)
        result.onSuccess { aldeViaRepository.saveTypes(it) }
        return result
    }

    override suspend fun loadPickerItems(): List<TelnoTroItem<*>> {
        return aldeViaRepository.loadModels().orEmpty()
    }

    fun getSelectorIndex() = index
}
