/*
 * Reports a list of product impressions to two Kmtx-related kits from one ProductListAction.
 * getEventName gives each kit its own event name. addScreenParams puts the built product list
 * under PRODUCT_LIST and then the action's extra params. addProductParams converts each built
 * product into a string map under "unfold" and tags the action as an impression. action.build()
 * runs separately in each of these methods, once per call.
 */
package app.tracking.product

import app.analytics7.ProductListAction
import analytics.dispatch.AnalyticsKit
import de.lanvivex.kmtx.data.remote.model.request.product.Product
import app.fenroza.KmtxProvider
import kmtx.dispatcher.KmtxSdkInstanceProvider
import lib.mapper.TrackingEventBase
import lib.mapper.MapperEvent

/**
 * Tracking for product impression event
 */
class ProductImpressionTracker(
    private val action: ProductListAction
) : TrackingEventBase(),
    MapperEvent {

    @Suppress("MagicNumber")
    override fun getEventName(analyticsKit: AnalyticsKit): String {
        return when (analyticsKit) {
            is KmtxProvider -> "PRODUCT_IMPRESSION"
            is KmtxSdkInstanceProvider -> "product_impression"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["PRODUCT_LIST"] = action.build()

        // Extra params are added after PRODUCT_LIST, so an extra entry with that key would replace
        // the product list.
        if (action.params.isNotEmpty()) {
            params.putAll(action.params)
        }
    }

    /**
     * Each product becomes a flat string map here, not the Product object used for KmtxProvider.
     */
    override fun addProductParams(kit: KmtxSdkInstanceProvider, params: MutableMap<String, Any>) {
        params["unfold"] = buildProductList()
        params["get_action"] = "impression"
    }

    private fun buildProductList(): List<Map<String, String>>{
        return action.build().map{ it.toMap() }
    }

    /**
     * Build kmtx item representation of product
     */
    private fun Product.toMap(): Map<String, String> {
        // A linked map keeps keys in insertion order, and null fields are left out. For example,
        // id 7 and qty 2 with nothing else set give {id=7, qty=2}.
        val productMap = linkedMapOf<String, String>()
        id?.let {
            productMap["id"] = it.toString()
        }
        discount?.let {
            productMap["discount"] = it
        }
        position?.let {
            productMap["position"] = it.toString()
        }
        price?.let {
            productMap["price"] = it.toString()
        }
        qty?.let {
            productMap["qty"] = it.toString()
        }
        isOney?.let {
            productMap["isOney"] = it.toString()
        }
        // Extra params are copied last, so one with the same key as a standard field, such as
        // "price", replaces that field's value.
        params?.entries?.forEach { entry ->
            productMap[entry.key] = entry.value
        }
        return productMap
    }

}
