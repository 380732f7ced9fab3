/*
 * Either reloads the summary or shows the cart total in a bundle under TOTAL_PRICE_TEXT.
 */
package app.checkout.summary

import androidx.core.os.bundleOf

class ShowTotalPriceAction(private val articleNumbers: List<*>?, private val presenter: CheckoutSummaryPresenter, private val oneClickBuy: Boolean) {
    operator fun invoke() {
        // Reload wins on null or empty article numbers, a missing summary cart, or one-click buy.
        if (articleNumbers.isNullOrEmpty() || presenter.getSummaryCart() == null || oneClickBuy) {
            presenter.reloadSummary()
        } else presenter.view?.showTotalPrice(
            bundleOf(
                "TOTAL_PRICE_TEXT" to (presenter.getSummaryCart()?.total).toString()
            )
        )
    }
}
