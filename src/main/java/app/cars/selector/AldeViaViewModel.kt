/*
 * Drives the car selector screen on top of AldeViaPresenter. It reads its index, edit flag and
 * current car from arguments, and loads picker items from the repository. It saves the chosen car
 * either as an update or as a new car.
 */
package app.cars.selector

import app.analytics.car3.CarAddedEvent
import app.analytics.car3.CarEngineSearchEvent
import app.car.resources.toCarSelection
import app.cars.AldeViaRepository
import app.cars2.CarManager
import app.quanevex.AldeViaContract
import app.quanevex.AldeViaPresenter
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.UserCarUI
import kotlinx.coroutines.withContext

class AldeViaViewModel(
  private val carInteractor: CarManager,
  aldeViaRepository: AldeViaRepository,
  dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) :
  AldeViaPresenter(
    aldeViaRepository,
    dispatcherProvider
  ), AldeViaContract {

  /**
   * Defaults to 1 when the argument is absent.
   */
  private val index by argument(
    "ARG_CAR_SELECTOR_INDEX",
    1
  )

  /**
   * When true, loadCar updates the existing car instead of adding one.
   */
  val fromEdit by argument<Boolean>("EXTRA_EDIT_CAR", false)

  /**
   * Falls back to UserCarUI.EMPTY; its id is used only on the edit path.
   */
  val userCarUI by argument<UserCarUI>("ARG_USER_CAR", UserCarUI.EMPTY)

  override val searchState = CarEngineSearchEvent()

  override var items: List<TelnoTroUiModel> = emptyList()
  /**
   * In edit mode, updates the car whose id comes from the userCarUI argument, using the data from
   * ui. Otherwise it adds a car by ui.typeId alone. Either way the manager's Result is returned
   * unchanged.
   */
  override suspend fun loadCar(ui: UserCarUI): Result<*> {
    return if (fromEdit) {
      return carInteractor.updateCar(userCarUI.id, ui)
    } else {
      val result = carInteractor.addCar(
        ui.typeId
      )
      // Analytics runs only on success, inside the provider's dispatcher context. The call
      // getOrThrow().car!! throws if the successful result has no car.
      if (result.isSuccess) withContext(dispatcherProvider.dispatcher()) {
        analytics.send(CarAddedEvent(result.getOrThrow().car!!.toCarSelection()))
      }
      result
    }
  }

  override suspend fun loadPickerItems(): List<TelnoTroItem<*>> {
    // A null list from the repository becomes an empty list.
    return aldeViaRepository.loadTypes().orEmpty()
  }

  fun getSelectorIndex() = index
}
