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

class CouponPresenter(
    private val couponInteractor: CouponRepository,
    private val userInteractor: UserSessionRepository,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter<CouponView>(), ScreenLifecycle {

    private var customer: Customer? = null
    override var welcomeBackBonus: WelcomeBackBonusUI? = null

    override fun applyCoupon(couponCode: String) {
        mView?.showCouponCode(couponCode)
    }

    override fun dismissCoupon() {
        mView?.close()
        analytics.track(NewUserOffersEvent())
    }

    override fun loadCustomer(): Customer? {
        customer = userInteractor.get()
        return customer
    }

    override fun checkCouponAvailability() {
        // Expects loadCustomer() to have run first; with no customer loaded, or an anonymous one,
        // nothing is checked.
        if (customer == null || customer!!.anonymous) return
        mView?.showLoading()
        launch(dispatcherProvider.io()) {
            val availabilityResult : CouponAvailabilityResult? = couponInteractor.checkCouponAvailability()
            withContext(dispatcherProvider.main()) {
                // Loading is hidden before the null check so an empty result never leaves the
                // spinner showing.
                mView?.hideLoading()
                if (availabilityResult == null) return@withContext
                // Precedence: a returned code wins over an error reason, and the welcome-back
                // bonus shows only when neither is present.
                if (availabilityResult.code != null) {
                    mView?.showCouponApplied(requireNotNull(availabilityResult.code))
                } else if (availabilityResult.reason != null) {
                    val reason = requireNotNull(availabilityResult.reason)
                    showCouponError(reason.title, reason.message)
                } else if (welcomeBackBonus != null) {
                    mView?.showWelcomeBackBonus(requireNotNull(welcomeBackBonus))
                }
            }
        }
    }

    override fun showCouponError(title: String, reason: String) {
        // When a welcome-back bonus is held, the error is shown together with it instead of alone.
        if (welcomeBackBonus == null) {
            mView?.showError(title, reason)
        } else {
            mView?.showWelcomeBackBonusError(title, reason, welcomeBackBonus)
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // Runs on every creation, including recreation from saved state.
        checkCouponAvailability()
    }

}
