package app.cars.fragment

import android.os.Bundle
import app.analytics.car3.CarIdTracking
import app.analytics.car3.CarRemovedEvent
import app.car.resources.toCarSelection
import app.cars2.CarRepository
import app.cars2.UserCarRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cars.data.result.CarDeletedResult
import kotlinx.coroutines.withContext

/**
 * Presenter handling car management operations and list display
 */
class CarsPresenter(
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<Any>(), ScreenLifecycle {

    private val viewModel: UserCarRepository by createLazy {
        CarRepository()
    }

    // The car bar's PresenterDelegate calls onCreate(); the list screen's delegate calls onCreated.
    override fun onCreate() = onCreated(null)

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        // Collection runs off the main thread. Each emission switches to main before the view is
        // touched.
        launchDefault {
            viewModel.getCurrentCar().collect { cars ->
                withContext(dispatchers.main()) {
                    // The view is looked up per emission, so emissions are skipped while no
                    // CarsListBinder is attached.
                    viewState<CarsListBinder>()?.setCars(cars)
                }
            }
        }
    }

    /**
     * Passes the car to the repository and reports the removed car or the error to the view
     * @param car The car to pass on
     */
    fun deleteCar(car: UserCarUI) {
        // Shown before the launch and hidden on main once a result arrives, whether it succeeded
        // or failed.
        viewState<CarsListBinder>()?.showPreloader(0)
        launch(dispatchers.io()) {
            val result = viewModel.saveCar(car)
            withContext(dispatchers.main()) {
                viewState<CarsListBinder>()?.hidePreloader(0)
                if (result.isSuccess) {
                    // A successful result must carry a CarDeletedResult, or this cast throws.
                    val deletedResult = result.getOrNull() as CarDeletedResult
                    analytics.track(CarRemovedEvent(deletedResult.deletedCar.toCarSelection()))
                }
                result.exceptionOrNull()?.let {
                    // A failure with a null message is shown as an empty string.
                    viewState<CarsListBinder>()?.showMessage(it.message ?: "")
                }
            }
        }
    }

    /**
     * Tracks the car id and passes it to the repository
     * @param car The car whose id is used
     */
    fun saveCar(car: UserCarUI) {
        // Tracked before the fetch is launched, so the event is recorded even if the fetch fails.
        analytics.track(CarIdTracking(car.id))
        launch(dispatchers.io()) {
            val id = car.id
            viewModel.fetchCarById(id)
        }
    }
}
