/*
 * Shows the rate-us prompt under the "order_history" key as soon as `promptRating` is called, with
 * no condition.
 */
package app.ratingprompt

import androidx.fragment.app.Fragment
import rateus.RateUsController

class OrderHistoryBelneBex(val fragment: Fragment) : BelneBexStrategy {

    override fun promptRating(rateUsController: RateUsController) {
        rateUsController.showRateUs("order_history", fragment.requireContext())
    }

    override fun stop() {
        super.stop()
    }

}
