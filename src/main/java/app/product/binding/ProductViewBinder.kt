/*
 * Fills a wishlist item view binding from a product model: images, article number, title, stock,
 * hazard, seller, rrp, price texts, bonus views and the oney block. Parts with a null model value
 * are hidden or cleared, and both images fall back to the empty-image drawable on error.
 */
package app.product.binding

import androidx.core.view.isVisible
import app.image4.displayImage
import app.resources8.DrawableResIds
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.wishlist.ui.model.data.SellerModel
import app.ui.text.bindPlusBonusText
import app.ui.text.bindStockStatus
import app.ui.text.bindTyreTitle
import app.ui.text.setAnnotatedText
import app.ui.text.setArticleNumber
import app.ui.text.setGradientBackground
import app.ui.text.setTextOrGone
import app.wishlist6.ProductModel2
import ui.binding.WishlistItemBinding

fun WishlistItemBinding.bindProduct(model: ProductModel2) {
    brandImage.displayImage(
        uriString = model.brandImgUrl,
        error = DrawableResIds.ic_empty_image
    )

    productImage.displayImage(
        uriString = model.productImgUrl,
        error = DrawableResIds.ic_empty_image
    )

    articleText.setArticleNumber(model.number)
    genericText.bindTyreTitle(model.article)
    inStockText.bindStockStatus(model.shipping)
    // The model's hazard is copied field by field into a HazardProductResponse.Hazard, and a null
    // hazard passes null to the view.
    hazardView.setData(model.hazard?.let { HazardProductResponse.Hazard(it.images, it.title, it.pdfUrls, it.description) })

    bindSeller(model.seller)

    // The view is shown and bound only when rrp is present, and the elvis branch hides it
    // otherwise. Because apply returns the non-null view, the run branch never executes after a
    // successful bind.
    model.rrp?.let { rrpInfo ->
        rrpView.apply {
            isVisible = true
            bind(rrpInfo)
        }
    } ?: run { rrpView.isVisible = false }

    priceText.setText(model.price)
    pricePerPieceText.setTextOrGone(model.priceInfo)
    bonusView.setGradientBackground(model.bonus, model.originalBonus)
    bonusWithSubsText.bindPlusBonusText(model.bonus, model.originalBonus)
    oneyView.setText(model.oneyBlock)
}

private fun WishlistItemBinding.bindSeller(seller: SellerModel?) {
    // With no seller, the label is hidden and its text cleared, so no earlier seller text stays on
    // the view.
    if (seller == null) {
        soldByText.isVisible = false
        soldByText.text = null
        return
    }
    soldByText.isVisible = true
    soldByText.run {
        isClickable = false
        isFocusable = false
    }
    soldByText.setAnnotatedText(seller.label, underline = false)
}
