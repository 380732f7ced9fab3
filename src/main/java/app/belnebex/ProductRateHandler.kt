/*
 * Shows the tyre article poll when the product-type argument reports a tyre product, and the
 * general article poll otherwise.
 */
package app.belnebex

import androidx.fragment.app.Fragment
import app.args.ProductTypeArg
import rateus.RateUsController

class ProductRateHandler(private val fragment: Fragment) : EventSink {
    override fun handle(rateAppManager: RateUsController) {
        ProductTypeArg(fragment).observe { isTyreProduct ->
            rateAppManager.showPollForType(if (isTyreProduct) "tyreArticlePage" else "articlePage")
        }
    }
}
