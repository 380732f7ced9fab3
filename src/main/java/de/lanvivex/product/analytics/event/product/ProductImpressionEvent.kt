/*
 * Reports a batch of product impressions. Each analytics kit gets the same list in its own shape.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AppsFlyerKit
import unnamed.GoogleKit
import unnamed.Kit
import unnamed.KmtxKit
import unnamed.Product
import unnamed.ProductImpression
import unnamed.ProductMapper

class ProductImpressionEvent(
    private val products: ArrayList<Product>
) : BaseCustomEvent() {
    override fun eventName(kit: Kit): String {
        // Kmtx gets the uppercase name, and every other kit gets "Product Impression".
        return if (kit is KmtxKit) "PRODUCT_IMPRESSION" else "Product Impression"
    }

    /**
     * AppsFlyer receives the list itself, not mapped params.
     */
    override fun addDefaultParams(kit: AppsFlyerKit, params: MutableMap<String, Any>) {
        params["af_content_type"] = "article"
        params["af_content_list"] = products
    }

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        // One impression per product. Positions are zero-based, so the first product has position 0.
        params["impression"] = products.mapIndexed { position, product ->
            val googleProduct = product.googleProduct().setPosition(position)
            ProductImpression(googleProduct, "product")
        }
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        // Kmtx gets one param map per product, in list order, built by ProductMapper.
        params["PRODUCT_LIST"] = products.map { ProductMapper.toParams(it) }
    }
}
