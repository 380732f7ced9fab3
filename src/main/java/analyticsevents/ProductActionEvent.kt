/*
 * Firebase-only tracking event for an action in the product photo popup. Firebase gets the name
 * "popup_photo", the action and gallery count as params, and the product identifiers added to the
 * base map; every other kit gets an empty name.
 */
package analyticsevents

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.product.model.ProductAction
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

internal class ProductActionEvent(
    private val productAction: ProductAction,
    private val eventAction: String,
    private val productGalleryCount: String,
) : TrackingEventBase(), KitMapProvider {

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is FirebaseProvider -> "popup_photo"
            else -> ""
        }

    /**
     * Both values are passed in as strings by the caller and stored unchanged.
     */
    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = eventAction
        params["product_gallery_count"] = productGalleryCount
    }

    /**
     * The base map is copied with toMutableMap, so the product fields go into the copy, and they
     * are added only for Firebase.
     */
    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> =
        super.getMap(kit).toMutableMap().also { map ->
            if (kit is FirebaseProvider) {
                map["item_id"] = productAction.itemId
                map["brand_id"] = productAction.brandId
                map["item_category"] = productAction.itemCategory
                map["generic_id"] = productAction.genericId
            }
        }
}
