package actions

import de.lanvivex.domain.product.data.ProductUI
import io.LifecycleListener

/**
 * Tracks what the user does with a proposed product: shown, clicked, details opened, added to the cart.
 */
interface ProductActionsTracker : LifecycleListener {
    fun trackAddToCart(product: ProductUI, categoryId: Int, subcategoryId: Int)

    fun trackProductClick(productId: Long)

    fun trackProductDetails(productId: Long, genericArticleId: Int, categoryId: Int)

    fun trackView(product: ProductUI)
}
