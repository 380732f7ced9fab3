package app.coupon2

import app.core2.BasePresenter
import app.core2.ScreenLifecycle

class CouponPresenterImpl : BasePresenter<ErrorReporter>(), ScreenLifecycle {

    /**
     * Does nothing while no view is attached, because of the safe call.
     */
    fun submitCoupon(couponCode: String) {
        view?.reportError(couponCode)
    }
}
