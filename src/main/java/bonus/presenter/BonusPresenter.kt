/*
 * Loads a balance price and bonus info from the repository and forwards them to the attached view,
 * showing a loading indicator around each request. Price loading starts automatically when the
 * screen is created and is skipped for guest users. The loaded price is kept in presenter state
 * together with a zero flag that render() reads. View calls are switched to the main dispatcher,
 * and each one is dropped when no view is attached.
 */
package bonus.presenter

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.gateway.BonusDependencies
import de.lanvivex.domain.bonus.data.BonusInfoSuccess
import de.lanvivex.domain.product.data.model.PriceObj
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class BonusPresenter(entryPoint: BonusDependencies) :
    BasePresenter<BonusView>(),
    ScreenLifecycle {

    private val repository = entryPoint.repository
    private val interactor = entryPoint.interactor
    private val dispatchers = entryPoint.dispatchers
    private val pendingJobs = mutableListOf<Job>()
    private var price = 0.0
    private var priceIsZero = false

    fun loadPrice() {
        launchTask {
            // Guests get neither the loading indicator nor the price request; only the first value
            // of the guest flow is read.
            if (interactor.observeIsGuest().first()) return@launchTask
            withContext(dispatchers.main()) {
                currentView()
                    ?.showLoading()
            }
            val data = repository.getBalancePrice()
            withContext(dispatchers.main()) {
                currentView()
                    ?.hideLoading()
                setPrice((data as PriceObj).price)
                render()
            }
        }
    }

    fun loadBonusInfo() {
        currentView()
            ?.showLoading()
        // The loading indicator is shown on the calling thread, before the IO work is started.
        runTask(dispatchers.io()) {
            val result = repository.fetchInfo()
            withContext(dispatchers.main()) {
                result
                    .onSuccess {
                        currentView()
                            ?.showBonusData((it as BonusInfoSuccess).data)
                    }
                    .onFailure {
                        currentView()
                            ?.showMessage(it.message ?: "Unknown error")
                    }
                // This runs after either branch, so the indicator is cleared on success and on
                // failure.
                currentView()
                    ?.hideLoading()
            }
        }
    }

    private fun setPrice(price: Double) {
        this.price = price
        // For example, a price of 0.0 sets the flag to true, and any other value clears it.
        priceIsZero = price == 0.0
    }

    private fun render() {
        // The empty state is added rather than replacing the price: with 0.0, showEmptyState() and
        // showPrice(0.0) both run.
        if (priceIsZero) {
            currentView()
                ?.showEmptyState()
        }
        currentView()
            ?.showPrice(price)
    }

    override
    fun onCreated(arguments: Bundle?) {
        super<BasePresenter>.onCreated(arguments)
        // The base class handles creation first, then the price request starts.
        loadPrice()
    }
}
