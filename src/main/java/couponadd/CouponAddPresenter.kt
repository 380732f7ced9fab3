package couponadd

import app.core2.BasePresenter
import coupon.data.CouponRepository
import de.lanvivex.core.net.ApiException
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Adds the code the customer typed to the account's coupons: the dialog shows loading while the
 * request runs, then the added coupon, or the server's errors on the form's fields.
 */
class CouponAddPresenter(
    private val couponsRepository: CouponRepository,
    private val dispatchers: DispatcherProvider
) : BasePresenter<CouponViewContract>() {

    fun addCoupon(code: String) {
        view?.onLoadingStarted(LOADING_ADD_COUPON)
        launch(dispatchers.io()) {
            val result = couponsRepository.addCoupon(code)
            withContext(dispatchers.main()) {
                view?.onLoadingStopped(LOADING_ADD_COUPON)
                result
                    .onSuccess { view?.onCouponApplied(it.couponViewUI) }
                    .onFailure { error -> (error as? ApiException)?.let { view?.onApiError(it) } }
            }
        }
    }

    private companion object {
        const val LOADING_ADD_COUPON = 0
    }
}
