package app.coupon2

import app.core2.BasePresenter
import app.core2.ScreenLifecycle

class CouponPresenterImpl : BasePresenter<CouponView>(), ScreenLifecycle {

    /**
     * Does nothing while no view is attached, because of the nullable cast and safe call.
     */
    fun submitCoupon(couponCode: String) {
        (view as CouponView?)?.applyCouponCode(couponCode)
    }
}
