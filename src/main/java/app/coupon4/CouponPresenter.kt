/*
 * Echoes a submitted coupon code as a message on any attached view.
 */
package app.coupon4

import app.core2.BasePresenter
import app.core2.ScreenLifecycle

class CouponPresenter : BasePresenter<MessageView>(), ScreenLifecycle {
    fun submitCouponCode(couponCode: String) {
        view?.showMessage(couponCode)
    }
}
