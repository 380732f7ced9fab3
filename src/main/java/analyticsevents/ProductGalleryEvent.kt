/*
 * Firebase-only tracking event "photo_360_btn" that carries only the gallery count; other kits get
 * an empty event name.
 */
package analyticsevents

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

internal class ProductGalleryEvent(private val productGalleryCount: String) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is FirebaseProvider -> "photo_360_btn"
            else -> ""
        }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["product_gallery_count"] = productGalleryCount
    }
}
