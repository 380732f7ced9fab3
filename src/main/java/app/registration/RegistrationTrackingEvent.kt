package app.registration

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

/**
 * A completed registration, as Firebase's sign_up event: how the customer registered, their id and
 * client code, and whether they opted in to the newsletter.
 */
class RegistrationTrackingEvent(
    private val customerId: Long,
    private val clientCode: String,
    private val newsletterOptIn: Boolean,
    private val method: Method,
) : TrackingEventBase() {

    enum class Method(val value: String) {
        EMAIL("email"),
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "sign_up"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["method"] = method.value
        params["user_id"] = customerId.toString()
        params["client_code"] = clientCode
        params["newsletters_checkbox"] = if (newsletterOptIn) "1" else "0"
    }
}
