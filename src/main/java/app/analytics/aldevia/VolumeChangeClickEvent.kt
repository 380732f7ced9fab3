/*
 * Builds the parameters for a volume change click. FirebaseProvider and KmtxProvider both get the
 * name "volume_change_click", and any other kit gets an empty name. Each provider has its own hook
 * that fills keys from one JaldaNiaAction, and the two hooks use different key names and send
 * different fields.
 */
package app.analytics.aldevia

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import app.oil.selector.JaldaNiaAction
import lib.mapper.TrackingEventBase

class VolumeChangeClickEvent(
    private val action: JaldaNiaAction
) : TrackingEventBase() {

    override fun getEventName(analyticsKit: AnalyticsKit): String = when (analyticsKit) {
        is FirebaseProvider -> "volume_change_click"
        is KmtxProvider -> "volume_change_click"
        else -> ""
    }

    /**
     * Only categoryId is always written. Each optional field is added only when it is non-null, so
     * a missing id leaves no key at all rather than a "null" string.
     */
    override fun addChatParams(analyticsKit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["category_id"] = action.categoryId.toString()
        action.genericId?.let { params["generic_id"] = it.toString() }
        action.sellerId?.let { params["seller_id"] = it.toString() }
        action.itemId?.let { params["item_id"] = it.toString() }
        // Volume goes under event_action here, while the KmtxProvider map uses the key volume, and
        // carId is not sent to this provider.
        action.volume?.let { params["event_action"] = it }
    }

    override fun addScreenParams(analyticsKit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(analyticsKit)
        params["category_id"] = action.categoryId.toString()
        action.carId?.let { params["car_id"] = it.toString() }
        action.genericId?.let { params["generic_id"] = it.toString() }
        action.sellerId?.let { params["seller_id"] = it.toString() }
        action.itemId?.let { params["id"] = it.toString() }
        action.volume?.let { params["volume"] = it }
    }

    companion object {
        private const val DEFAULT_SIZE = 8
    }
}
