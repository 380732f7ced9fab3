/*
 * Fills the KmtxProvider parameters for a volume scroll from one JaldaNiaAction, with the name
 * "volume_change_scroll". Any other kit gets an empty event name.
 */
package app.analytics.aldevia

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.oil.selector.JaldaNiaAction
import lib.mapper.TrackingEventBase

class VolumeScrollEvent(
    private val action: JaldaNiaAction
) : TrackingEventBase() {

    override fun getEventName(analyticsKit: AnalyticsKit): String = when (analyticsKit) {
        is KmtxProvider -> "volume_change_scroll"
        else -> ""
    }

    override fun addScreenParams(analyticsKit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(analyticsKit)
        params["category_id"] = action.categoryId.toString()
        action.carId?.let { params["car_id"] = it.toString() }
        action.genericId?.let { params["generic_id"] = it.toString() }
        action.sellerId?.let { params["seller_id"] = it.toString() }
        // The item id is sent under the key "id", not "item_id".
        action.itemId?.let { params["id"] = it.toString() }
        action.volume?.let { params["volume"] = it }
    }

    companion object {
        private const val DEFAULT_SIZE = 8
    }
}
