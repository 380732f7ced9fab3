package app.filter.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import de.lanvivex.domain.product.data.ShortProductUi
import lib.mapper.TrackingEventBase

/** The products a listing shows, with the category they were listed in. */
class ProductListEvent(
    private val products: List<ShortProductUi>,
    private val categoryId: Int,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> "product_list"
            else -> ""
        }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        // Ids in list order, e.g. "12;34".
        params["product_id"] = products.joinToString(";") { it.id.toString() }
    }
}
