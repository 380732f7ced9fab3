/*
 * Chooses a rating poll for the categories screen by whether a car is present. The car flow is
 * read once on the default dispatcher, then the matching poll type is shown on the main
 * dispatcher. All of this runs in the fragment's lifecycle scope, so the work stops with the
 * fragment.
 */
package app.belnebex

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.cars2.CarRepository
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rateus.RateUsController

class CategoriesRateHandler(
    private val fragment: Fragment,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : EventSink {

    private val viewModel: CarRepository by lazy {
        CarRepository()
    }

    override fun handle(rateAppManager: RateUsController) {
        val categoriesRatePollType = "catalogueWithCar"
        val categoriesRatePollWithNoCarSelectedType = "catalogueWithoutCar"
        fragment.lifecycleScope.launch(dispatcherProvider.default()) {
            // Only the first emission is read, so an empty flow or a null first value counts as no
            // car.
            val isCarActual = viewModel.getCarsFlow().firstOrNull() != null
            withContext(dispatcherProvider.main()) {
                if (isCarActual) {
                    rateAppManager.showPollForType(categoriesRatePollType)
                } else {
                    rateAppManager.showPollForType(categoriesRatePollWithNoCarSelectedType)
                }
            }
        }
    }
}
