/*
 * Builds a next-page event carrying the filter alias and page number. KmtxProvider gets its own
 * event name, the alias and the page number. FirebaseProvider gets a shared name, the action as
 * event_action, the alias, the page as event_object and an optional car id. Any other kit gets an
 * empty name.
 */
package app.analytics.video

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class NextPageEvent(
    private val filterAlias: String,
    private val paginationNo: Int,
    private val carId: Long?,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "vtutorials_next_page"
            is FirebaseProvider -> "vtutorials"
            else -> ""
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params["event_name"] = getEventName(kit)
        params["filter_alias"] = filterAlias
        // The page number is stored as an Int here, while the Firebase params carry it as a
        // String, so 3 is sent as 3 here and as "3" there.
        params["pagination_no"] = paginationNo
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        params["event_action"] = "next_page"
        params["filter_alias"] = filterAlias
        params["event_object"] = paginationNo.toString()
        // car_id is left out when carId is null.
        carId?.let { params["car_id"] = it.toString() }
    }
}
