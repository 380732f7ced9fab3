/*
 * Implements ProductView callbacks by sending analytics events instead of updating a UI. An empty
 * state, a shown product and a shown product image each map to their own events. Products are
 * converted with position 0 before being wrapped in actions.
 */
package app.product4

import analytics5.Analytics
import app.analytics7.CartAddAction
import app.analytics7.RecommendationAlternativeTyreAction
import app.cart.tracking.CartAddTracker
import app.popup.ExpensivePopupReplacementA
import app.popup.ExpensivePopupReplacementB
import app.tracking.product.ProductImpressionTracker
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.mapper.ProductItemActionMapper

class ProductItemActionTracker(
    private val analytics : Analytics, private val productItemActionMapper : ProductItemActionMapper) : ProductView{


    override fun showEmptyState() {
        // One popup-replacement event marks the empty state.
        analytics.track(ExpensivePopupReplacementA())
    }

    override fun showProduct(product: ProductUI) {
        // Both events go out in a single trackAll call, the popup event first and then a
        // one-product impression.
        analytics.trackAll(listOf(
            ExpensivePopupReplacementB(),
            ProductImpressionTracker(RecommendationAlternativeTyreAction(listOf(productItemActionMapper.convert(product, 0)))))
        )
    }

    override fun showProductImage(product: ProductUI, categoryId: Int, subCategoryId: Int) {
        // The cart-add event takes subCategoryId before categoryId and is tagged as coming from
        // the alternative-tyre recommendation block.
        analytics.track(
            CartAddTracker(
                CartAddAction(
                    productItemActionMapper.convert(product, 0),
                subCategoryId,
                categoryId, fromBlock = "recommendationAlternativeTyre")
        )
        )
    }

    fun reset() {
    }
}
