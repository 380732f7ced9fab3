/*
 * Reuses CardFragment but sends the order-summary step to the paylink order summary fragment,
 * addressed by class name, passing buildOrderArgs output; newInstance only attaches the given
 * arguments.
 */
package de.lanvivex.paylink.paylink

import android.os.Bundle
import de.lanvivex.checkout.ui.fragment.card.CardFragment

class PaylinkCardFragment: CardFragment() {

    override fun openOrderSummary(bundle: Bundle) {
        router.navigate(
            navPath = "de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment",
            payload = buildOrderArgs(bundle)
        )
    }

    companion object {

        fun newInstance(args: Bundle) =
            PaylinkCardFragment().apply {
                arguments = args
            }
    }
}
