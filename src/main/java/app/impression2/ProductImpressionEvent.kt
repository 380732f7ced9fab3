/*
 * Turns a ProductListAction into product-impression analytics for two kits, each with its own
 * event name and parameter layout. getEventName picks the name by the kit's type. The two
 * add-params methods fill a caller-supplied map for one kit each. buildProductList flattens each
 * built product into string pairs.
 */
package app.impression2

import analytics.dispatch.AnalyticsKit
import app.analytics7.ProductListAction
import app.fenroza.KmtxProvider
import kmtx.dispatcher.KmtxSdkInstanceProvider
import lib.mapper.MapperEvent
import lib.mapper.TrackingEventBase

class ProductImpressionEvent(private val action: ProductListAction) : TrackingEventBase(), MapperEvent {
    /**
     * Any kit other than the two checked types gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is KmtxProvider -> "PRODUCT_IMPRESSION"
        is KmtxSdkInstanceProvider -> "product_impression"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The Kmtx provider receives the built product objects as they are, not the flattened
        // maps.
        params["PRODUCT_LIST"] = action.build()

        if (action.params.isNotEmpty()) {
            params.putAll(action.params)
        }
    }

    override fun addProductParams(kit: KmtxSdkInstanceProvider, params: MutableMap<String, Any?>) {
        // The SDK kit gets the flattened list under "unfold" with a fixed "impression" action.
        params["unfold"] = buildProductList()
        params["get_action"] = "impression"
    }

    /**
     * Null product fields are left out rather than stored as empty. For example, id 12 with
     * position null gives {"id":"12"}.
     */
    fun buildProductList(): List<Map<String, String>> = action.build().map { product ->
        val productList = mutableMapOf<String, String>()
        product.id?.let { productList["id"] = it.toString() }
        product.discount?.let { productList["discount"] = it }
        product.position?.let { productList["position"] = it.toString() }
        product.price?.let { productList["price"] = it.toString() }
        product.qty?.let { productList["qty"] = it.toString() }
        product.isOney?.let { productList["isOney"] = it.toString() }
        // Extra params are copied last, so a key such as "price" here overwrites the value set
        // from the field above.
        product.params?.let { params ->
            params.entries.forEach {
                productList[it.key] = it.value
            }
        }
        productList
    }
}
