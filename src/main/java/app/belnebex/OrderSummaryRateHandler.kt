/*
 * Turns off the controller's strategy provider, then shows the order-success poll with the order
 * id argument, which is null if absent.
 */
package app.belnebex

import androidx.fragment.app.Fragment
import rateus.RateUsController

class OrderSummaryRateHandler(private val fragment: Fragment) : EventSink {
    override fun handle(rateAppManager: RateUsController) {
        val orderId = fragment.arguments?.getString("ARG_ORDER_ID")

        rateAppManager.strategyProvider.setEnabled(false)
        rateAppManager.showPollForType("orderSuccess", orderId)
    }
}
