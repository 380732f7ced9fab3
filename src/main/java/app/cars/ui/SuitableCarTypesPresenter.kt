/*
 * Fetches the car types that fit a car and a chosen model inside a presenter coroutine, then
 * passes them to the attached view on the main dispatcher. The repository is built on first use
 * through presenterLazy.
 */
package app.cars.ui

import app.cars.data.CarTypeRepository
import app.cars.data.CarTypeRepositoryImpl
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.talderia.data.ModelUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuitableCarTypesPresenter : BasePresenter<SuitableModelsView>(), ScreenLifecycle {
  private val repository: CarTypeRepository by presenterLazy { createRepository() }

  private fun createRepository() =
      CarTypeRepositoryImpl()

  fun loadSuitableCarTypes(carId: Long, model: ModelUI) {
    launchCoroutine {
      val result = repository.fetchCarTypes(carId, model.manufacturerId, model.id)
      // If the result or its list is null, nothing is sent to the view.
      when (val carType = result?.list) {
        null -> {
        }
        else -> {
          withContext(Dispatchers.Main) {
            with(view) {
              this?.showCarTypes(model, carType)
            }
          }
        }
      }
    }
  }

}
