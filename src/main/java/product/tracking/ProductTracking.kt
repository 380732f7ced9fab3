package product.tracking

import de.lanvivex.domain.product.data.ProductUI
import io.LifecycleListener

/**
 * Product events of the proposal screens; ProductTrackingImpl sends them.
 */
interface ProductTracking : LifecycleListener {
    fun trackProduct(product: ProductUI)

    fun trackRecommendationClick(product: ProductUI, categoryId: Int, subCategoryId: Int)

    fun reset()
}
