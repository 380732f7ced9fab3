/*
 * Builds one registration event for each analytics kit. getEventName picks that kit's event name,
 * and each add*Params override fills the kit's map with the method label plus ids. The Kmtx map
 * also repeats its own event name and sends the newsletter choice as a string flag.
 */
package app.registration

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A completed registration, by e-mail form or by a social sign-in that made a new account. */
class RegistrationTrackingEvent(
    private val customerId: Long,
    private val clientCode: String,
    private val newsletterOptIn: Boolean,
    private val method: Method
) : TrackingEventBase() {

    enum class Method(val label: String) { EMAIL("email"), GOOGLE("google_auth") }

    /**
     * Any kit other than Answers and Kmtx gets the name sign_up.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is AnswersProvider -> "af_complete_registration"
        is KmtxProvider -> "registration"
        else -> "sign_up"
    }

    override fun addChatParams(firebaseTracker: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["method"] = method.label
        params["basket_id"] = clientCode
    }

    override fun addScreenParams(screenTracker: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(screenTracker)
        params["registration_method"] = method.label
        // The Kmtx map gets the customer id as a string, while the Answers map gets it as a Long.
        params["registration_user_id"] = customerId.toString()
        params["newsletters_checkbox"] = if (newsletterOptIn) "1" else "0"
    }

    override fun addCartParams(answersTracker: AnswersProvider, params: MutableMap<String, Any?>) {
        params["af_registration_method"] = method.label
        params["af_content_id"] = customerId
    }
}
