package mvp

import app.cars2.CarRepository
import app.cars2.UserCarRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Presenter of a product list's section header: loads the user's current car and hands it to the
 * header with the section's code, from which the header builds its title.
 */
class HeaderHolderPresenter(
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<UserCarView>(), ScreenLifecycle {

    private val repository: UserCarRepository by createLazy { CarRepository() }

    fun loadUserCar(sectionId: Long, brandType: Int) {
        launch(dispatchers.io()) {
            // Only the search list (brand type 2) names the car in its headers.
            val car = if (brandType == 2) repository.getCarsFlow().firstOrNull() else null
            withContext(dispatchers.main()) { getView()?.bindCarTitle(car, sectionId.toInt()) }
        }
    }
}
