/*
 * Reports a list of viewed items as view_item_list. Firebase gets the list name from the kit and
 * the items as mapped by mapToItems. Only the Firebase map also gets the optional category and
 * parent ids.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class ViewItemListEvent(val products: List<*>, val categoryId: Int? = null, val parentId: Long? = null) : TrackingEventBase(), KitMapProvider {
    override fun getEventName(kit: AnalyticsKit): String {
        return "view_item_list"
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_list_name"] = kit.itemListName
        params["items"] = mapToItems(products)
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        // Null ids are left out here. ProductContentViewEvent instead uses zero to mean an id is
        // absent.
        return when (kit) {
            is FirebaseProvider -> super<KitMapProvider>.getMap(kit).toMutableMap().apply {
               categoryId?.let { this["category_id"] = it }
               parentId?.let { this["parent_id"] = it }
            }
            else -> super<KitMapProvider>.getMap(kit).toMutableMap()
        }
    }

    companion object
}
