/*
 * Turns each CheckoutView callback into analytics events sent through the tracker; none of the
 * methods draws anything on screen. Most callbacks build one event and track it straight away,
 * while removeCoupon sends a share event and a copy event together through trackAll. confirmOrder
 * is asynchronous: it reads the delivery flow on the background dispatcher, picks the guest or
 * regular success step, then tracks that step on the main dispatcher.
 */
package checkout2

import analytics5.AnalyticsController
import app.analytics.events.AppRateClickEvent
import app.analytics.events.BlockClickName
import app.analytics.events.BlockViewName
import app.checkout.address.OrderEddService
import app.checkout.steps.SuccessGuestStep
import app.checkout.steps.SuccessStep
import app.order7.OrderSuccessTracker
import dispatch.DispatcherProvider
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.mapper.TrackingEventBase
import trackers.ReviewSuccessTracker
import sharing.CopyClickAction
import sharing.CouponCopyShareEvent
import sharing.CouponSendShareEvent
import sharing.SendClickAction
import kotlinx.coroutines.flow.first

internal class CheckoutPresenter(
    private val tracker: AnalyticsController,
    private val orderInteractor: OrderEddService,
    private val dispatcher: DispatcherProvider
) : CheckoutView {

    override fun showErrorState() {
        tracker.track(BlockClickName(AppRateClickEvent))
    }

    override fun showLoading() {
        tracker.track(BlockViewName())
    }

    override fun showItems(responses: List<TrackingEventBase>, feedbackClickMode: Boolean) {
        tracker.track(OrderSuccessTracker(responses, feedbackClickMode))
    }

    override fun showProductsInfo(productsInfo: List<FeedbackProductUI>) {

        // With an empty list no ReviewSuccessTracker is sent at all, so an empty item string never
        // reaches the tracker.
        if (productsInfo.isEmpty()) return

        // Article ids are joined with "%" as the separator, so ids 12 and 34 become "12%34".
        val items = productsInfo.joinToString(separator = "%") { it.articleId.toString() }
        tracker.track(ReviewSuccessTracker(items))
    }

    override fun applyCoupon(customerId: Long, coupon: String) {
        tracker.track(CouponCopyShareEvent(customerId, coupon, CopyClickAction("Success")))
    }

    override fun removeCoupon(customerId: Long, coupon: String) {
        tracker.trackAll(
            listOf(
                CouponSendShareEvent(customerId, coupon),
                CouponCopyShareEvent(customerId, coupon, SendClickAction("Success"))
            )
        )
    }

    override fun confirmOrder() {
        // Each call builds a new scope from the background dispatcher and launches a coroutine in
        // it, so confirmOrder returns before the event is tracked.
        CoroutineScope(dispatcher.background()).launch {
            // first() suspends until the flow emits once, then stops collecting; true selects the
            // guest success step.
            val isGuest = orderInteractor.getDeliveryFlow().first()
            val successScreen = if (isGuest) SuccessGuestStep() else SuccessStep()
            // Only the tracker call is switched to the main dispatcher; the flow read stays on the
            // background one.
            withContext(dispatcher.main()) {
                tracker.track(successScreen)
            }
        }
    }
}
