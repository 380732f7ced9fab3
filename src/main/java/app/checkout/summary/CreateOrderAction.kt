/*
 * Sends one order-created tracking event, built by the presenter's order mapper from the created
 * order's data, the payment scope id, the order number and the summary cart.
 */
package app.checkout.summary

import de.lanvivex.checkout.adapter.model.CheckoutCouponUI
import de.lanvivex.domain.order.data.OrderCreatedResult
import de.lanvivex.domain.summary.data.SummaryCartModel
import app.tracking3.OrderCreateTracker

class CreateOrderAction(
    private val presenter: CheckoutSummaryPresenter,
    private val createdResult: OrderCreatedResult,
    private val orderNumber: String,
    private val model: SummaryCartModel
) {
    suspend operator fun invoke() {
        // Suspends until the presenter's payment scope resolves, because its id goes into the
        // tracked order; with no applied coupon, CheckoutCouponUI.EMPTY is passed instead.
        presenter.analytics.sendEvent(
            OrderCreateTracker(
                presenter.orderCreateMapper.buildOrder(
                    createdResult.data,
                    presenter.paymentScope.await().id,
                    orderNumber,
                    model,
                    presenter.getAppliedCoupon() ?: CheckoutCouponUI.EMPTY
                )
            )
        )
    }
}
