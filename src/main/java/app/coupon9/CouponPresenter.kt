/*
 * Applies a coupon code. It records a submission, shows progress, calls the repository inside
 * launchSafely, then moves to the main dispatcher to update the view. On success it shows the
 * coupon and sends an APPLY event with the coupon id. On failure it hides progress and content,
 * shows the error through both error methods, and sends a coupon event that carries the entered
 * code. View calls use safe calls, so they are skipped when no view is attached.
 */
package app.coupon9

import app.analytics.coupon.CouponFlowEvent
import app.analytics7.TrackingEvent
import app.core2.ApiErrorWrapper
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.analytics.coupon.type.CouponAction
import app.survey.CouponEvent
import app.survey.CustomParamsSubmission
import dispatchers.DispatcherProvider
import coupon.data.CouponRepository
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.coupons.data.CouponAddResult
import kotlinx.coroutines.withContext

class CouponPresenter(
    private val interactor: CouponRepository,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter<CouponView>(), ScreenLifecycle {


    fun applyCoupon(code: String) {
        analytics.sendEvent(CustomParamsSubmission())
        view?.showProgress()
        launchSafely {
            // Each call sends its own code.
            val resultWrapper = interactor.addCoupon(code)
            // Every view update below runs on the main dispatcher, whatever context launchSafely
            // used for the repository call.
            withContext(dispatcherProvider.main()) {
                if (resultWrapper.isSuccess) {
                    // Assumes a successful result always holds a CouponAddResult; a null or other
                    // value makes this cast throw.
                    val couponAddResult: CouponAddResult = resultWrapper.getOrNull() as CouponAddResult
                    val couponViewUI = couponAddResult.couponViewUI

                    analytics.sendEvent(
                        CouponFlowEvent(
                            CouponAction.APPLY,
                            couponId = couponViewUI.coupon.id,
                        )
                    )
                    view?.hideProgress()
                    view?.showCoupon(couponViewUI)
                }

                // Acts only when the result holds an exception. The cast requires an ApiException,
                // and any other exception type throws here.
                resultWrapper.exceptionOrNull()?.let {
                    val error = ApiErrorWrapper(it as ApiException)
                    view?.hideProgress()
                    view?.hideContent()
                    view?.showApiError(error)
                    view?.showError(error)
                    analytics.sendEvent(
                        CouponEvent(
                            CouponEvent.CouponEventType.COUPON,
                            TrackingEvent.Builder().withCustomParams(mapOf("couponCode" to code)).build()
                        )
                    )
                }
            }
        }
    }
}
