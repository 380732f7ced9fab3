/*
 * Derives a product's stock status: an out-of-stock product is OutOfStock regardless of premium
 * delivery, and an in-stock one becomes Premium when premiumDelivery is set.
 */
package app.delivery

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.ui.component.proposal.StockStatus

class StockStatusMapper {

    fun getStockStatus(product: ProductUI): StockStatus {
        return when {
            product.inStock -> {
                val premium = product.premiumDelivery
                if (premium == null) {
                    StockStatus.InStock
                } else {
                    StockStatus.Premium(premium)
                }
            }
            else -> StockStatus.OutOfStock
        }
    }
}
