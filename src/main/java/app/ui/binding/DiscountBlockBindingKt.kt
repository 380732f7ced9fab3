/*
 * Fills a cart bonus-price layout from a BeldeLixUiModel, setting the recommended-price view, the
 * price text, the per-piece info and the bonus lines.
 */
package app.ui.binding

import android.view.View
import app.cart.binding.CartBonusPriceBinding
import cart.ui.block.BeldeLixUiModel
import ui.text.bindAnnotatedText
import ui.text.bindBonusPrice

internal fun CartBonusPriceBinding.bindDiscountBlock(
    product: BeldeLixUiModel,
    hidePriceText: Boolean = false
) {
    rrpView.visibility = if (product.isDisplaySale) View.VISIBLE else View.GONE
    rrpView.discountPrice = product.sale.toInt()
    rrpView.plusDiscount = product.lanvivexPlusSale
    rrpView.price = product.originalPrice.toString()
    rrpView.rrpVisible = product.rrp

    tvPrice.text = if (hidePriceText) "" else product.price.toString()

    tvPricePerPiece.bindAnnotatedText(product.priceInfo)
    // The text is cleared here whenever priceInfo is null, whatever bindAnnotatedText does with
    // null.
    if (product.priceInfo == null) tvPricePerPiece.text = ""

    viewBonus.visibility = if (product.bonus == null) View.GONE else View.VISIBLE
    // Visibility of the subscription bonus line follows originalBonus, while its text comes from
    // bonus.
    val withSubscription = product.originalBonus != null
    tvBonusWithSubs.visibility = if (withSubscription) View.VISIBLE else View.GONE
    if (withSubscription) {
        tvBonusWithSubs.bindBonusPrice(product.bonus)
    } else {
        tvBonusWithSubs.text = ""
    }
}
