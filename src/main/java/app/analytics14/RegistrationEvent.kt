/*
 * Registration tracking event whose name depends on the analytics kit; for a KmtxProvider it also
 * adds the user id and newsletter choice as screen params.
 */
package app.analytics14

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class RegistrationEvent(
    private val userId: Long,
    private val newsletterOptIn: Boolean,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // A KmtxProvider gets one fixed name; any other kit gets one of two names chosen by the
        // opt-in flag.
        return if (kit is KmtxProvider) {
            "registration"
        } else {
            if (newsletterOptIn) "Plus%subscribe" else "Plus%no_subscribe"
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params["registration_method"] = "Default Form"
        params["registration_user_id"] = userId.toString()
        params["event_name"] = getEventName(kit)
        params["newsletters_checkbox"] = if (newsletterOptIn) "1" else "0"
    }
}
