/*
 * Describes a view_item_list event that also supplies a kit map through KitMapProvider, adding
 * optional category and parent ids to it for FirebaseProvider only.
 */
package app.analytics.listing

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

internal class ViewItemListEvent(
    private val products: List<Any>,
    private val categoryId: Int? = null,
    private val parentId: Long? = null
) : TrackingEventBase(),
    KitMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = "view_item_list"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_list_name"] = kit.itemListName
        params["items"] = mapToItems(products)
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        // Starts from the KitMapProvider default map and copies it into a fresh mutable map before
        // any keys are added.
        val map = super<KitMapProvider>.getMap(kit).toMutableMap()
        if (kit is FirebaseProvider) {
            // Null ids are skipped, so these keys appear only when a value was passed.
            categoryId?.let { map["category_id"] = it }
            parentId?.let { map["parent_id"] = it }
        }
        return map
    }

    companion object
}
