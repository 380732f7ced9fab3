/*
 * Builds the category banner click event from a TrackingEvent. It reads the event's index, label,
 * source and event type into the Kmtx and Firebase params, and adds the category id to the Kmtx
 * flag map.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import analytics.event.TrackingEvent
import app.analytics18.FirebaseProvider
import kit.KitFlagMapProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CategoryBannerClick(private val action: TrackingEvent) :
    TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "category_banner"
        is FirebaseProvider -> "category_banner"
        else -> ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "click"
        with(action) {
            params["category_id"] = this.index.toLong()
            // A null label is sent as the text "null" rather than left out.
            params["banner_id"] = label?.filterValue { it.isNotEmpty() } ?: "null"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        with(action) {
            params["action"] = eventType
            // A null source falls back to "n/a".
            params["banner_type"] = source?.filterValue { it.isNotEmpty() } ?: "n/a"
            params["banner_id"] = label?.filterValue { it.isNotEmpty() } ?: "null"
        }
    }

    /**
     * The qualified super call takes the KitFlagMapProvider default map, then category_id is added
     * only when the kit is a KmtxProvider.
     */
    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> =
        super<KitFlagMapProvider>.getFlagMap(kit).also { params ->
            if (kit is KmtxProvider) {
                params["category_id"] = action.index.toLong()
            }
        }

}
