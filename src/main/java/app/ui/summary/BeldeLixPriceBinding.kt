/*
 * Fills a discount and price block from a product: the sale block, main price, per-piece info and
 * bonus rows, each shown or hidden according to the product's fields.
 */
package app.ui.summary

import android.view.View
import app.binding3.DiscountRrpBinding
import app.ui.binding2.ProductBindings
import de.lanvivex.domain.beldelix.data.BeldeLixUI

fun DiscountRrpBinding.bindBeldeLixPrice(product: BeldeLixUI, isPackage: Boolean = false) {
    // The sale block is filled even when hidden; only its visibility depends on isDisplaySale.
    rrpView.visibility = if (product.isDisplaySale) View.VISIBLE else View.GONE
    rrpView.discountPrice = product.sale.toInt()
    rrpView.plusDiscount = product.lanvivexPlusSale
    rrpView.price = product.originalPriceFormatted
    rrpView.rrpVisible = product.rrp

    if (isPackage) {
        tvPrice.text = ""
    } else {
        tvPrice.text = product.priceFormatted
    }

    with(ProductBindings) { tvPricePerPiece.bindAnnotatedText(product.priceInfo) }

    // This runs after bindAnnotatedText, so a null priceInfo always ends with empty text.
    if (product.priceInfo == null) {
        tvPricePerPiece.text = ""
    }

    viewBonus.visibility = if (product.bonus != null) View.VISIBLE else View.GONE
    tvBonusWithSubs.visibility = if (product.originalBonus != null) View.VISIBLE else View.GONE

    if (product.originalBonus != null) {
        with(ProductBindings) { tvBonusWithSubs.setBonusText(product.bonus) }
    } else {
        tvBonusWithSubs.text = ""
    }
}
