/*
 * Reports recommendation events for products. Each call maps a ProductUI through the mapper,
 * passing 0 as the second argument, wraps the result in an action and a tracker, and hands it to
 * analytics.track. Impressions send a one-item list, and clicks send a cart-add action.
 */
package product.tracking

import analytics5.Analytics
import app.analytics7.CartAddAction
import app.analytics7.RecommendationAlternativePartAction
import app.cart.tracking.CartAddTracker
import app.tracking.product.ProductImpressionTracker
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.mapper.ProductItemActionMapper

class ProductTrackingImpl(val analytics: Analytics, val productItemActionMapper: ProductItemActionMapper) : ProductTracking{
    override fun trackProduct(product: de.lanvivex.domain.product.data.ProductUI) {
        val action = productItemActionMapper.convert(product, 0)
        analytics.track(ProductImpressionTracker(RecommendationAlternativePartAction(listOf(action))))
    }

    override fun trackRecommendationClick(product: de.lanvivex.domain.product.data.ProductUI, categoryId: Int, subCategoryId: Int) {
        val productAction = productItemActionMapper.convert(product, 0)
        // fromBlock is fixed, so every click from this class is attributed to the same block. The
        // category ids are passed through unchanged.
        val action = CartAddAction(
            product = productAction,
            subCategoryId = subCategoryId,
            categoryId = categoryId,
            fromBlock = "recommendationAlternativePart"
        )
        analytics.track(
            CartAddTracker(
                action
            )
        )
    }

    override fun reset() {
        //no reset needed
    }


}
