/*
 * Reads the first car emitted by the repository's cars flow and works out a display mode. It then
 * passes both to the view on the main dispatcher from the injected DispatcherProvider, which
 * defaults to DefaultDispatcherProvider.
 */
package app.cars.ui

import app.cars2.CarRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class UserCarPresenter(
  private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<CheckoutView>(), ScreenLifecycle {

  private val repository by presenterLazy { createRepository() }

  private fun createRepository() = CarRepository()

  fun loadUserCar(mode: Int, source: Int) {
    launchCoroutine {
      // firstOrNull gives null if the flow completes without emitting, and that counts as no car
      // found.
      val userCar = repository.getCarsFlow().firstOrNull()
      val finalMode = mode.resolveMode(source, userCar != null)
      withContext(dispatcherProvider.main()) {
        with(view) {
          this?.showUserCar(userCar, finalMode)
        }
      }
    }
  }

  /**
   * The mode is replaced only for SOURCE_NOTIFICATION when it is neither MODE_SELECT_CAR nor
   * MODE_REFRESH. For example, mode 0 from source 2 becomes -2 if a car was found and -4 if not. A
   * mode of -1 from source 2, or any mode from source 1, is returned unchanged.
   */
  fun Int.resolveMode(source: Int, found: Boolean) =
      when {
        source == SOURCE_NOTIFICATION && this != MODE_SELECT_CAR && this != MODE_REFRESH -> {
          if (found) MODE_LIST else MODE_EMPTY
        }
        else -> this
      }

  companion object {
    private const val SOURCE_NOTIFICATION = 2
    private const val MODE_SELECT_CAR = -3
    private const val MODE_REFRESH = -1
    private const val MODE_LIST = -2
    private const val MODE_EMPTY = -4
  }

}
