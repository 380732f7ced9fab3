/*
 * Reports a product list view as "view_item_list" for every kit; Firebase gets the products as
 * items.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class ViewItemListEvent constructor(private val products: List<ProductItemAction>) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "view_item_list"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // The list name is taken from the Firebase kit's name, not from the products.
        params["item_list_name"] = kit.name
        params["items"] = mapToItems(products)
    }
}
