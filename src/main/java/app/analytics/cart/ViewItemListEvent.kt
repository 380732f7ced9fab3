/*
 * Builds the item-list view event for a list of products. Only Firebase gets a name and
 * parameters, which are a fixed list name plus the products converted by mapToItems. Any other kit
 * gets an empty event name.
 */
package app.analytics.cart

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class ViewItemListEvent(private val products: List<ProductItemAction>) : TrackingEventBase() {

    companion object {}

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> {
                "view_item_list"
            }
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        with(params) {
            put("item_list_name", "allData")
            put("items", mapToItems(products))
        }
    }
}
