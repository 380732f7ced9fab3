/*
 * Sends a PRODUCT_IMPRESSION event for the recommended-products block, filling list parameters
 * only through the ProductListKit callback.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.ProductListKit
import unnamed.ProductMapper
import unnamed.ProductModel
import unnamed.ScreenKit

class RecommendedProductsBlockVisibleEvent(
    private val product: List<ProductModel>
) : BaseCustomEvent() {

    override fun getEventName(kit: ScreenKit): String =
        "PRODUCT_IMPRESSION"

    override fun onProductListKit(
        kit: ProductListKit,
        params: MutableMap<String, Any>
    ) {
        // Each ProductModel becomes a list item in input order, and an empty list gives an empty
        // PRODUCT_LIST.
        params["PRODUCT_LIST"] = product.map { ProductMapper.toListItem(it) }
        // Marks these impressions as coming from the recommended_products block.
        params["CUSTOM_PAR"] = hashMapOf("add_to_cart_block" to "recommended_products")
    }
}
