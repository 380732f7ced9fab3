/*
 * Loads car models for a product and renders them. loadTaldeRia launches a fetch on a lazily built
 * interactor. The interactor's listener forwards each result to onResult, which maps result types
 * to view calls. The product id comes from screen arguments, and every view call is null-safe.
 */
package app.talderia

import app.core2.ApiErrorState
import app.core2.BaseCoroutinePresenter
import app.core2.BasePresenter
import app.core2.LoadingState
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import app.talderia.interactor.TaldeRiaInteractor
import app.talderia.interactor.TaldeRiaSource
import de.lanvivex.domain.talderia.data.TaldeRiaResult

class TaldeRiaPresenter : BasePresenter<TaldeRiaView>(), ScreenLifecycle {

    private val interactor: TaldeRiaInteractor by presenterLazy {
        // The source's results come back to onResult.
        TaldeRiaSource().apply {
            output = object : BaseCoroutinePresenter.PresenterResultListener {
                override fun onResult(value: PresenterResult?) {
                    // A null result from the source is dropped instead of being passed to
                    // onResult.
                    value?.let { this@TaldeRiaPresenter.onResult(it) }
                }
            }
        }
    }

    /**
     * Defaults to 0L when the argument is missing, so the fetch then runs with id 0.
     */
    val productId by argument("productId", 0L)
    val isSuitable by argument("isSuitable", false)
    val isSuitableForAllCars by argument("isSuitableForAllCars", false)

    override fun onResult(result: PresenterResult) {
        when (result) {
            is TaldeRiaResult -> {
                view?.showCarModels(result.currentCar, result.models)
            }
            is LoadingState -> {
                // result.data switches the preloader on when true and off when false.
                if (result.data) view?.showPreloader(0) else view?.hidePreloader(0)
            }
            is ApiErrorState -> {
                view?.showApiError(result)
            }
        }
    }

    fun loadTaldeRia() {
        launch {
            interactor.fetchTaldeRia(productId)
        }
    }
}
