/*
 * Declares the calls ProductInsidePresenter makes on the product card screen. These run from
 * binding the loaded product through cart, wishlist, price-follow, volume, review and
 * recommendation blocks.
 */
package de.lanvivex.product.ui.fragment.product

import android.content.Context
import android.os.Bundle
import app.list.ListItem
import app.core2.ScreenView
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.edd.ExpectedDateModel
import de.lanvivex.domain.plus.data.PlusPlanPromoUi
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.domain.product.data.model.ProductDeliveryUI
import de.lanvivex.domain.product.data.model.tag.TagSection
import de.lanvivex.domain.subscribe.data.WishlistSubscriptionFeatureFlagsUI
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import de.lanvivex.product.data.models.ReviewUiModel
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import rrp.RrpInfo

/**
 * What the product card screen (ProductInsideFragment) shows for its ProductInsidePresenter.
 */
interface ProductDetailsContract : ScreenView {
    fun getBundle(): Bundle
    /**
     * Must return a non-null Context. The presenter checks with it whether notifications are
     * enabled before following a price.
     */
    fun getActivityContext(): Context
    fun openScreen(alias: String, bundle: Bundle)
    fun openUrl(url: String)
    fun bindProduct(productUI: ProductUI, currentCar: UserCarUI?, rrpAndDiscount: RrpInfo)
    fun showTitle(title: String)
    fun showProgress(message: Int)
    fun showLoading()
    fun showSecondary(type: Int)
    /**
     * Gets whether the product is in the wishlist, rechecked on each bind.
     */
    fun setFavoriteState(isFavorite: Boolean)
    /**
     * Gets whether the product's id is among the cart items. The presenter calls it only for
     * products in stock.
     */
    fun setWishlistVisible(inCart: Boolean)
    fun setAddToCartMode()
    fun setNotifyMeState()
    fun onAddedToCart()
    fun onItemReplaced()
    fun setBonusBadgeVisible(visible: Boolean)
    /**
     * Called with the opposite of the requested state when following the price fails, which puts
     * the switch back.
     */
    fun setLanlaLorEnabled(isEnabled: Boolean)
    fun showTagSection(section: TagSection, isTyre: Boolean)
    fun showEddInfo(eddInfo: ExpectedDateModel?)
    /**
     * isFirstVisit is true only for the bind after the screen opens. Volume taps and volume
     * reloads pass false with the list as already selected.
     */
    fun updateJaldaNia(items: List<JaldaNiaItemUiModel>, isFirstVisit: Boolean)
    fun showDelivery(product: ProductDeliveryUI)
    /**
     * Can get null: the product's promo and oil volume are passed as they are.
     */
    fun showPlusPromo(plusPromo: PlusPlanPromoUi?)
    fun showPlusSubscriptions(promotionPlanId: Int)
    fun showGallery(imagesUrl: List<String>)
    fun showNote(note: ClickableAnnotatedStringModel)
    fun showAnnotatedInfo(info: ClickableAnnotatedStringModel)
    fun showFpo(annotated: ClickableAnnotatedStringModel)
    fun showOney(title: String, productId: Long)
    fun showOilRecommendation(oilRecommendation: OilVolumeRecommendationUi?)
    fun showBulletDescription(model: ProductUI.BulletDescription)
    fun showReviewCount(ui: ReviewUiModel)
    fun showShippingOptions(reviewUiModel: ReviewUiModel)
    fun showWriteReview(productId: Long)
    fun updateWishlistSubscription(value: Boolean, featureFlags: WishlistSubscriptionFeatureFlagsUI)
    /**
     * Receives the blocks under the card. The recommended block holds deferred results that may
     * still be loading.
     */
    fun showProductList(productList: List<ListItem>)
}
