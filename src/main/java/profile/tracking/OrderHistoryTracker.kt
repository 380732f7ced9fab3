package profile.tracking

import app.cart.history.ProductWithIndex
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.profile.history.data.OrderProductItemUI
import io.LifecycleListener

/**
 * Analytics of an order package's item list: impressions, wishlist changes and review clicks;
 * the screen event goes out on resume (onScreenOpened).
 */
interface OrderHistoryTracker : LifecycleListener {
    fun trackImpressions(productWithIndexList: List<ProductWithIndex>, currency: CurrencyUI)

    fun trackWishlistRemoved(orderProductItemUI: OrderProductItemUI, currency: CurrencyUI, index: Int)

    fun trackWishlistAdded(orderProductItemUI: OrderProductItemUI, currency: CurrencyUI, index: Int)

    fun trackReviewClick(orderId: Long)
}
