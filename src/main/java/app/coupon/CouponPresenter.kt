/*
 * Decides what the coupon screen shows once it is created: a coupon code, an error dialog or
 * alert, or a welcome-back bonus. The customer cached by loadCustomer gates the availability
 * check. That check runs on the IO dispatcher and reports back on the main dispatcher. A pending
 * welcomeBackBonus is shown at most once, either through the bonus view or inside the error alert,
 * and is then cleared.
 */
package app.coupon

import android.os.Bundle
import app.account.delete.UserSessionRepository
import app.analytics.coupon.NewUserOffersEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DispatcherProvider
import coupon.data.CouponRepository
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.coupons.data.CouponAvailabilityResult
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class CouponPresenter(
    private val couponInteractor: CouponRepository,
    private val userInteractor: UserSessionRepository,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter<CouponView>(), ScreenLifecycle {

    private var customer: Customer? = null
    var welcomeBackBonus: WelcomeBackBonusUI? = null

    fun applyCoupon(couponCode: String) {
        view?.showCouponCode(couponCode)
    }

    fun dismissCoupon() {
        view?.showCouponError()
        analytics.track(NewUserOffersEvent())
    }

    fun loadCustomer(): Customer? {
        customer = userInteractor.get()
        return customer
    }

    fun checkCouponAvailability() {
        // Nothing happens unless loadCustomer has already cached a customer who is not anonymous.
        // onCreated calls this method, so the customer has to be loaded before then.
        if (customer == null || customer!!.anonymous) return
        view?.showPreloader(0)
        launch(dispatcherProvider.io()) {
            val availabilityResult : CouponAvailabilityResult? = couponInteractor.checkCouponAvailability()
            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(0)
                if (availabilityResult == null) return@withContext
                // The order of priority is code, then reason, then the pending bonus. For example,
                // a result that carries both a code and a reason shows only the code.
                if (availabilityResult.code != null) {
                    view?.showCouponCode(requireNotNull(availabilityResult.code))
                } else if (availabilityResult.reason != null) {
                    val reason = requireNotNull(availabilityResult.reason)
                    showCouponError(reason.title, reason.message)
                } else if (welcomeBackBonus != null) {
                    // requireNotNull is needed because welcomeBackBonus is a mutable property,
                    // which the compiler cannot smart-cast.
                    view?.showWelcomeBackBonus(requireNotNull(welcomeBackBonus))
                    welcomeBackBonus = null
                }
            }
        }
    }

    fun showCouponError(title: String, reason: String) {
        if (welcomeBackBonus == null) {
            view?.showErrorDialog(title, reason)
        } else {
            view?.showAlert(title, reason, welcomeBackBonus)
            welcomeBackBonus = null
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        checkCouponAvailability()
    }

    interface Dependencies {
        val couponInteractor: CouponRepository
        val userInteractor: UserSessionRepository
        val dispatcherProvider: DispatcherProvider
    }
}
