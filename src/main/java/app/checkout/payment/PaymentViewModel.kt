/*
 * Loads the checkout's shipping address, shows any payment list this instance already holds, then
 * fetches the payment options for that shipping on the service. It saves the returned 3-D Secure
 * data and then, on the main dispatcher, either replaces the held list and shows it or shows an
 * empty state. Failures hide the preloader, and address errors also get validation. startPayment
 * writes the chosen payment into the checkout data and the repository, in that order, before
 * telling the view it is done.
 */
package app.checkout.payment

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.payment8.PaymentListService
import app.paylink.data.ThreeDSecureRepository
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.api.error.toApiException
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import kotlinx.coroutines.withContext
import plus.checkout.PlusCheckoutData

class PaymentViewModel(
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<PaymentContract>(), ScreenLifecycle {
    /**
     * Held for the life of this instance, so a repeated onCreated first shows the list from the
     * last successful fetch.
     */
    private val payments = ArrayList<PaymentUI>()
    private val threeDSecureHelper: ThreeDSecureRepository by lazyInject { createThreeDSecureHelper() }
    val service: PaymentListService by lazyInject { createService() }
    private val repository: ModernCheckoutRepository by lazy { createRepository() }

    override fun onCreated(state: Bundle?) {
        launch {
            // A missing shipping address stops the coroutine with an exception before any view
            // call or fetch.
            val shippingAddress = PlusCheckoutData.loadCheckoutData().shippingAddress
                ?: throw IllegalArgumentException("Shipping cannot be null")

            withContext(dispatchers.main()) {
                // On a new instance the list is still empty, so empty state 0 shows until the
                // fetch completes.
                if (payments.isEmpty()) {
                    view?.showEmptyState(0)
                } else {
                    view?.showPayments(payments)
                }
            }
            service.fetchPayments(shippingAddress.shipping)
                .onSuccess { result ->
                    runThreeDSecure(result.threeDSecureUI)

                    withContext(dispatchers.main()) {
                        if (result.payments.isEmpty()) {
                            view?.hidePreloader(0)
                            view?.showEmptyState(1)
                        } else {
                            // Clearing before addAll replaces the list instead of appending, so
                            // repeated fetches never duplicate entries.
                            this@PaymentViewModel.payments.clear()
                            this@PaymentViewModel.payments.addAll(result.payments)
                            view?.showPayments(this@PaymentViewModel.payments)
                            view?.hidePreloader(0)
                            // 3-D Secure UI is shown only when payments exist; the empty branch
                            // skips it.
                            view?.showThreeDSecure(result.threeDSecureUI)
                        }
                    }
                }
                .onFailure { cause ->
                    toApiException(cause).let {
                        // Every failure is mapped to an API exception (a generic one when it
                        // came from elsewhere) and reaches the view.
                        withContext(dispatchers.main()) {
                            view?.hidePreloader(0)
                            view?.showEmptyState(1)

                            // Only AddressbookError gets address validation; any other failure
                            // leaves just empty state 1.
                            if (it is AddressbookError) {
                                view?.showAddressValidation(it)
                            }
                        }
                    }
                }
        }
    }

    private suspend fun runThreeDSecure(uiData: ThreeDSecureUI?) {
        threeDSecureHelper.saveThreeDSecureInfo(uiData)
    }

    fun startPayment(payments: PaymentUI) {
        launch {
            // Checkout data is updated before the repository save; onProgressDone fires only after
            // both finish.
            val newData = PlusCheckoutData.loadCheckoutData().copy(payments = payments)
            PlusCheckoutData.saveCheckoutData(newData)
            // The repository is created lazily on this first use, so the view must still be
            // attached here.
            repository.savePayment(payments)

            withContext(dispatchers.main()) {
                view?.onProgressDone()
            }
        }
    }

    /**
     * The non-null assertion throws if no view is attached when the repository is first used.
     */
    private fun createRepository(): ModernCheckoutRepository =
        ModernCheckoutRepository(view?.activityContext!!)

    private fun createThreeDSecureHelper(): ThreeDSecureRepository =
        ThreeDSecureRepository()

    private fun createService(): PaymentListService = PaymentListService()
}
