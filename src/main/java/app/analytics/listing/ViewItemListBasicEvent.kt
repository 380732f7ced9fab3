/*
 * Describes a view_item_list event over a product list; for FirebaseProvider it adds the kit's
 * list name and the products mapped to items.
 */
package app.analytics.listing

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

internal class ViewItemListBasicEvent(
    private val products: List<Any>
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "view_item_list"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_list_name"] = kit.itemListName
        params["items"] = mapToItems(products)
    }
}
