/*
 * Applies a coupon code: it shows loading, calls the repository inside a presenter coroutine, then
 * handles the result on the provided dispatcher. On success it builds a CouponAction from the
 * coupon fields and dispatches a coupon analytics event plus an APPLY flow event, then hides
 * loading and shows the coupon preview. On failure it hides loading, shows the error as an API
 * exception, and dispatches a CouponEvent carrying the entered code. The view is looked up again
 * at each step, and any step is skipped when it is not a CouponView.
 */
package app.coupon6

import app.analytics7.CouponAction
import app.analytics7.TrackingEvent
import app.survey.CouponEvent
import coupon.analytics.CouponAnalyticsEvent
import coupon.analytics.FlowAnalyticsEvent
import coupon.data.CouponRepository
import dispatchers.DispatcherProvider
import app.core2.BasePresenter
import de.lanvivex.domain.api.error.toApiException
import coupon.flow.CouponFlowType
import kotlinx.coroutines.withContext

class CouponViewModel(
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {},
) : BasePresenter<Any>(), CouponContract {

    // The repository is created on first use, not when the view model is built.
    private val repository by lazyValue { CouponRepository() }

    override fun applyCoupon(code: String) {
        (getView() as? CouponView)?.showLoading()

        launchPresenter {
            val result = repository.addCoupon(code)
            // Both result branches, including every view call, run on the dispatcher from the
            // provider rather than the coroutine's original context.
            withContext(dispatchers.dispatcher()) {
                result.onSuccess { successResponse ->
                    successResponse.couponViewUI.let { couponPreviewUI ->
                        val data = couponPreviewUI.coupon
                        // A missing trimmed value or end date becomes an empty string, and the
                        // last argument is always the fixed text "AllData".
                        val couponData = CouponAction(
                            data.id,
                            data.stringValueTrimmed ?: "",
                            data.endDate ?: "",
                            data.type,
                            "AllData"
                        )

                        actions.dispatchAll(
                            listOf(
                                CouponAnalyticsEvent(couponData),
                                FlowAnalyticsEvent(
                                    flowType = CouponFlowType.APPLY,
                                    couponId = data.id
                                )
                            )
                        )

                        (getView() as? CouponView)?.apply {
                            hideLoading()
                            showCoupon(couponPreviewUI)
                        }
                    }
                }

                // A Result holds either a value or an exception, so only one of the success and
                // failure branches runs.
                result.exceptionOrNull()?.let {
                    (getView() as? CouponView)?.apply {
                        hideLoading()
                        showError(it.toApiException())
                    }
                    // The failure event records only the code the user typed, since no coupon data
                    // exists on this path.
                    val trackingEvent = TrackingEvent.Builder()
                        .withCustomParams(
                            mapOf(
                                "couponCode" to code
                            )
                        )
                        .build()

                    actions.dispatch(CouponEvent(CouponEvent.CouponEventType.COUPON, trackingEvent))
                }
            }
        }
    }
}
