/*
 * Shows the rate-us prompt under the "order_success" key only when the `RateAppArg` observed for
 * the fragment reports true.
 */
package app.ratingprompt

import androidx.fragment.app.Fragment
import app.args.RateAppArg
import rateus.RateUsController

class CategoriesBelneBex(val fragment: Fragment) : BelneBexStrategy {

    override fun promptRating(rateUsController: RateUsController) {
        RateAppArg(fragment).observe { opened: Boolean ->
            if (opened) {
                rateUsController.showRateUs("order_success", fragment.requireContext())
            }
        }
    }

    override fun stop() {
        // Adds nothing beyond the interface's default stop.
        super.stop()
    }

}
