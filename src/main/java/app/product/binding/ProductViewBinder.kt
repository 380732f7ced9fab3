package app.product.binding

import androidx.core.view.isVisible
import app.image4.loadImage
import app.resources8.DrawableResIds
import app.seller.SellerInfo
import app.ui.text.bindPlusBonusText
import app.ui.text.bindStockStatus
import app.ui.text.bindTyreTitle
import app.ui.text.setAnnotatedText
import app.ui.text.setArticleNumber
import app.ui.text.setGradientBackground
import app.ui.text.setTextOrGone
import app.wishlist6.ProductModel2
import ui.binding.WishlistItemBinding

/**
 * Every field is set on each call, so a reused view never shows values from an earlier product.
 * Optional parts are hidden when their value is null.
 */
fun WishlistItemBinding.bindProduct(model: ProductModel2) {
    ivBrandImage.loadImage(
        url = model.brandImgUrl,
        fallbackRes = DrawableResIds.ic_empty_image
    )

    ivProductImage.loadImage(
        url = model.productImgUrl,
        fallbackRes = DrawableResIds.ic_empty_image
    )

    tvItemArticle.setArticleNumber(model.number)
    tvItemGeneric.bindTyreTitle(model.article)
    tvInStock.bindStockStatus(model.shipping)
    hazardView.setData(model.hazard)

    bindSeller(model.seller)

    // apply returns the non-null view, so run only executes when rrp is null, hiding any price
    // left from a previous bind.
    model.rrp?.let { rrpInfo ->
        rrpView.apply {
            isVisible = true
            bind(rrpInfo)
        }
    } ?: run { rrpView.isVisible = false }

    priceText.setText(model.price)
    tvPricePerPiece.setTextOrGone(model.priceInfo)
    viewBonus.setGradientBackground(model.bonus, model.originalBonus)
    tvBonusWithSubs.bindPlusBonusText(model.bonus, model.originalBonus)
    oneyView.setText(model.oneyBlock)
}

private fun WishlistItemBinding.bindSeller(seller: SellerInfo?) {
    // A null seller hides the label and also clears its text.
    if (seller == null) {
        tvSoldByCompany.isVisible = false
        tvSoldByCompany.text = null
        return
    }
    tvSoldByCompany.isVisible = true
    // The seller label is display-only, so it is neither clickable nor focusable.
    tvSoldByCompany.run {
        isClickable = false
        isFocusable = false
    }
    tvSoldByCompany.setAnnotatedText(seller.label, isHighlighted = false)
}
