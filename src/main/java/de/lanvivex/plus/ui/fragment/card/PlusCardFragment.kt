/*
 * Reuses the checkout card form but sends the user to the Plus order summary. It navigates by that
 * fragment's fully qualified class name, with arguments built from the incoming bundle.
 */
package de.lanvivex.plus.ui.fragment.card

import android.os.Bundle

import de.lanvivex.checkout.ui.fragment.card.CardFragment
import de.lanvivex.checkout.ui.view.PaymentIconPanelView

import unnamed.FragmentMarker

@PaymentIconPanelView.Host
@FragmentMarker
class PlusCardFragment : CardFragment() {
    override fun openOrderSummary(bundle: Bundle) {
	      router.navigate("de.lanvivex.plus.ui.fragment.order.PlusOrderSummaryFragment", buildOrderArgs(bundle))
	    }

    companion object {
        /**
	     * Factory for creating instances of [PlusCardFragment].
	     */
        fun create(args: Bundle): PlusCardFragment {
		      return PlusCardFragment().apply {
		        arguments = args
		      }
		    }
    }
}
