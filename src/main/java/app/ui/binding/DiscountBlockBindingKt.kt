package app.ui.binding

import android.view.View
import app.cart.binding.CartBonusPriceBinding
import cart.ui.block.BeldeLixUiModel
import pricetext.bindAnnotatedText
import pricetext.bindBonusPrice

internal fun CartBonusPriceBinding.bindDiscountBlock(
    product: BeldeLixUiModel,
    hidePriceText: Boolean = false
) {
    rrpBlock.visibility = if (product.isDisplaySale) View.VISIBLE else View.GONE
    rrpBlock.discountPrice = product.sale.toInt()
    rrpBlock.plusDiscount = product.isLanvivexPlusSale
    rrpBlock.price = product.originalPriceText
    rrpBlock.rrpVisible = product.isRrp

    // An empty string blanks the price while leaving the view's visibility untouched.
    priceText.text = if (hidePriceText) "" else product.priceText

    bindAnnotatedText(pricePerPieceText, product.priceInfo)
    // Cleared explicitly so no earlier text stays on the view when priceInfo is null.
    if (product.priceInfo == null) pricePerPieceText.text = ""

    viewBonus.visibility = if (product.bonus == null) View.GONE else View.VISIBLE
    val withSubscription = product.originalBonus != null
    bonusWithSubsText.visibility = if (withSubscription) View.VISIBLE else View.GONE
    // This text shows product.bonus, but it only appears when originalBonus is set.
    if (withSubscription) {
        bindBonusPrice(bonusWithSubsText, product.bonus)
    } else {
        bonusWithSubsText.text = ""
    }
}
