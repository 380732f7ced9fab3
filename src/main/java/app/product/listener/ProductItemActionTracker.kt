/*
 * Turns product list callbacks into analytics events. A click sends an impression event for the
 * recommendation products, and a count change sends a cart-add event tagged with the
 * "recommendationMirrorPart" block.
 */
package app.product.listener

import analytics5.AnalyticsController
import app.analytics7.CartAddAction
import app.analytics7.RecommendationMirrorProducts
import app.cart.tracking.CartAddTracker
import app.tracking.product.ProductImpressionTracker
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.mapper.ProductItemActionMapper

class ProductItemActionTracker(
    private val analytics: AnalyticsController,
    private val productItemActionMapper: ProductItemActionMapper,
) : ProductListener {

    /**
     * Wraps the single mapped action in a list. The mapper always receives 0 as its second
     * argument, whatever the product's position.
     */
    override fun onProductClicked(product: ProductUI) {
        val action = listOf(productItemActionMapper.convert(product, 0))
        analytics.sendEvent(ProductImpressionTracker(RecommendationMirrorProducts(action)))
    }

    override fun onProductCountChanged(product: ProductUI, position: Int, totalCount: Int) {
        val action = productItemActionMapper.convert(product, 0)
        // The callback's position and totalCount go into the cart event, while the mapped action
        // itself is still built with 0.
        val cartAction = CartAddAction(action, totalCount, position, fromBlock = "recommendationMirrorPart")
        analytics.sendEvent(CartAddTracker(cartAction))
    }

    /**
     * Reset sends no analytics event.
     */
    fun onReset() {
        // do nothing
    }
}
