/*
 * Shows the subscription-canceled polls only when the subscribe_canceled argument is true, and a
 * missing argument or bundle counts as false. The polls are shown from a block passed to the
 * view's launchWhenAttached with 1000L.
 */
package app.belnebex

import androidx.fragment.app.Fragment
import app.ui.extensions.launchWhenAttached
import rateus.PollTypes
import rateus.RateUsController

class SubscribeCanceledRateHandler(private val fragment: Fragment) : EventSink {
    override fun handle(rateAppManager: RateUsController) {
        if (fragment.arguments?.getBoolean("subscribe_canceled", false) == true) {
            fragment.view.launchWhenAttached(1000L) {
                rateAppManager.showPollForTypes(
                    PollTypes.subscriptionCanceledTypes()
                )
            }
        }
    }
}
