/*
 * Binds one checkout summary product row from its UI model. When the model has no value for an
 * optional text, that view is hidden and its text cleared. Shared helpers in ProductBindings fill
 * the article number, tyre icons, noise level and discount block.
 */
package app.ui.summary

import android.view.View
import app.binding3.ProductSummaryHolderBinding
import app.image4.displayImage
import app.resources6.DimenResources
import app.resources6.DrawableResources
import app.resources8.DrawableResIds
import app.ui.binding2.ProductBindings
import app.ui.extensions.DimenUtils
import app.ui.extensions.getDrawableCompat
import app.ui.text.setAnnotatedText
import app.ui.text.setInlineDrawable
import de.lanvivex.checkout.ui.iumodel.ISummaryProductItemUIModel

fun ProductSummaryHolderBinding.bindSummaryProductItem(item: ISummaryProductItemUIModel) = with(this) {
    ivProductBrand.displayImage(item.brandImage, placeholder = DrawableResIds.ic_empty_image)
    ivProductImage.displayImage(item.productImage, placeholder = DrawableResIds.ic_empty_image)

    with(ProductBindings) { tvArticleNumber.bindArticleNumber(item.productNumber, item.isTyre) }

    tvTitle.text = item.productTitle

    tvItemDescription.apply {
        val itemDescription = item.productDescription
        // An empty description hides the row.
        visibility = if (itemDescription.isNotEmpty()) View.VISIBLE else View.GONE
        text = itemDescription
    }

    // Only visibility depends on isTyre; the tyre icons and noise level below are bound for every
    // item.
    checkoutLayoutTyreRow.root.visibility = if (item.isTyre) View.VISIBLE else View.GONE

    with(ProductBindings) {
        checkoutLayoutTyreRow.ivCheckoutRolResist.bindTyreIcons(item)
        checkoutLayoutTyreRow.ivCheckoutWetGrip.bindTyreIcons(item)
        checkoutLayoutTyreRow.tvCheckoutNoiseLevel.bindNoiseLevel(item)
    }

    tvOutOfStock.visibility = if (item.isOutOfStock) View.VISIBLE else View.GONE
    tvFreeDelivery.visibility = if (item.isFreeDelivery) View.VISIBLE else View.GONE

    val moneyBackString = item.moneyBackText
    if (moneyBackString!= null) {
        tvMoneyBackText.visibility = View.VISIBLE
        // The money-back text is set as annotated text with forceRtl. The recycle icon is then
        // inserted inline, with size_8 padding converted to pixels.
        tvMoneyBackText.setAnnotatedText(moneyBackString, forceRtl = true)
        val moneyBackIcon = tvMoneyBackText.context.getDrawableCompat(DrawableResources.ic_bsk_recycle_v2)
        val paddingFromConcat = DimenUtils.getDimensionPx(tvMoneyBackText.context, DimenResources.size_8)
        tvMoneyBackText.setInlineDrawable(moneyBackIcon, paddingFromConcat.toFloat())
    } else {
        tvMoneyBackText.visibility = View.GONE
        tvMoneyBackText.text = ""
    }

    with(ProductBindings) { rrpView.bindDiscountBlock(item.rrpModel) }

    tvPrice.text = item.priceString


    val pricePerStr = item.pricePer
    // Unlike the VAT below, an empty pricePer string also hides the row.
    if (pricePerStr!= null && pricePerStr.isNotEmpty()) {
        tvPricePer.visibility = View.VISIBLE
        tvPricePer.text = pricePerStr
    } else {
        tvPricePer.visibility = View.GONE
        tvPricePer.text = ""
    }

    val vatStr = item.vat
    // Only null hides the VAT row; an empty string still shows an empty row.
    if (vatStr != null) {
        tvVat.visibility = View.VISIBLE
        tvVat.setAnnotatedText(vatStr, forceRtl = true)
    } else {
        tvVat.visibility = View.GONE
        tvVat.text = ""
    }

    tvItemCount.text = item.itemCount
    // The plus and minus buttons stay visible; the model only enables or disables them.
    ibCountPlus.isEnabled = item.isAddEnabled
    ibCountMinus.isEnabled = item.isSubtractEnabled

    val totalPrice = item.totalPrice
    if ( totalPrice != null) {
        tvPriceQty.visibility = View.VISIBLE
        tvPriceQty.text = totalPrice
    } else {
        // INVISIBLE rather than GONE keeps the total's space in the layout when there is no total.
        tvPriceQty.visibility = View.INVISIBLE
        tvPriceQty.text = ""
    }
}

/**
 * Setter-style wrapper that forwards the same model to bindSummaryProductItem.
 */
fun ProductSummaryHolderBinding.setSummaryProductItem(value: ISummaryProductItemUIModel) {
    bindSummaryProductItem(value)
}
