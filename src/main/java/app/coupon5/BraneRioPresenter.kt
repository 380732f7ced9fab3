/*
 * Drives a coupon sharing screen. On creation it shows a preloader and follows the customer flow
 * to show the email. In a non-cancellable block it then loads the coupon, fetches the current plan
 * and resets the stored payment attempts. The loaded invite text and coupon are kept in
 * shareState, which the share and copy actions pass to the view and include in their tracking
 * events. Tracking for those actions also needs the customer to have arrived first.
 */
package app.coupon5

import android.os.Bundle
import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import app.analytics.events.AppRateClickEvent
import app.analytics.events.BlockClickName
import app.analytics.events.BlockViewName
import app.coupon.share.CopyClickAction
import app.coupon.share.CopyInviteAction
import app.coupon.share.CopyShareAction
import app.coupon.share.SendClickAction
import app.core2.ApiErrorWrapper
import app.core2.BasePresenter
import app.payments.PaymentAttemptStore
import app.plus.PlusCurrentPlanUseCase
import app.plus.PlusPlanUseCase
import app.ui.extensions2.applicationContextOf
import branerio.BraneRioContract
import branerio.BraneRioUseCase
import de.lanvivex.domain.profile.share.data.BraneRioResult
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class BraneRioPresenter : BasePresenter<BraneRioView>() {
    private val couponUseCase: BraneRioContract by lazyInject { BraneRioUseCase() }
    private val navigator: PlusPlanUseCase by lazyInject { PlusCurrentPlanUseCase() }
    private val customerStore: Clock by lazyInject { UserSessionRepository() }

    /**
     * Both tracking methods read this; before the first customer emission they skip tracking and
     * only share or copy.
     */
    private lateinit var customer: Customer
    /**
     * Starts with empty strings, so sharing before the coupon arrives passes an empty state.
     */
    private var shareState: BraneRioState = BraneRioState()

    private suspend fun loadCoupon() {
        // The result type picks the branch, and both branches update the view on the main
        // dispatcher.
        when (val operation = couponUseCase.requestShare()) {
            is BraneRioResult -> {
                withContext(Dispatchers.Main) {
                    shareState = BraneRioState(operation.data.inviteText.text, operation.data.coupon)
                    // Both branches hide preloader 1, matching showProgress(1) in onCreated.
                    view?.hideProgress(1)
                    view?.showCouponDetails(operation.data)
                }
            }
            is ApiErrorWrapper -> {
                withContext(Dispatchers.Main) {
                    view?.hideProgress(1)
                   view?.showApiError(operation)
                }
            }
            else -> {
                // Any other result type is not expected and ends the call with an exception.
                val exName = BraneRioResult::class.java.simpleName
                val exName2 = ApiErrorWrapper::class.java.simpleName
                throw IllegalArgumentException("$exName or $exName2 has invalid generics.")
            }
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        view?.showProgress(1)
        launchCoroutine {
            // Each emission replaces the stored customer and refreshes the email shown.
            customerStore.customer().collect {
                customer = it
                withContext(Dispatchers.Main) { view?.showEmailDetails(it.email) }
            }
        }
        // Runs to its end even when the page is left at once: the plan fetch stores the new plan,
        // which the account menu's Plus row follows; the reset last, as it needs the page.
        launchSafely {
            withContext(NonCancellable) {
                loadCoupon()
                navigator.fetchCurrentPlan()
                PaymentAttemptStore.setPaymentAttempts(applicationContextOf(), 0)
            }
        }
    }

    /**
     * Only records a tracking event, as does openHomeScreen; nothing is opened here.
     */
    fun openAccountScreen() = tracker.track(BlockClickName(AppRateClickEvent()))

    fun openHomeScreen() = tracker.track(BlockViewName())

    fun showBraneRio() {
        // The coupon comes from shareState, so it stays empty until loadCoupon succeeds.
        if (::customer.isInitialized) tracker.track(CopyInviteAction(customer.customerId, shareState.coupon, SendClickAction("Account Plus thankYou")))
        view?.shareCoupon(shareState)
    }

    fun trackAccountPlusThankYou() {
        // Same guard as showBraneRio, but tracks a copy instead of a send.
        if (::customer.isInitialized) tracker.track(CopyShareAction(customer.customerId, shareState.coupon, CopyClickAction("Account Plus thankYou")))
        view?.copyCouponCode()
    }
}
