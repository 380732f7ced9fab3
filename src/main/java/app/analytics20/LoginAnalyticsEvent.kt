/*
 * A login tracking event that fills a different parameter map for each tracker type: the auth
 * method and basket id for the Firebase chat path, the auth method and event name for the Kmtx
 * screen path, and the content id with a fixed success flag for the Answers cart path.
 */
package app.analytics20

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class LoginAnalyticsEvent(
    private val isGoogleAuth: Boolean,
    private val basketId: String,
    private val contentId: Long
) : TrackingEventBase() {

    override fun addChatParams(firebaseTracker: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["auth_method"] = authMethodName()
        params["basket_id"] = basketId
    }

    override fun addScreenParams(screenTracker: KmtxProvider, params: MutableMap<String, Any?>) {
        params["auth_method"] = authMethodName()
        // This stores the name that getEventName gives for this same tracker, which for a
        // KmtxProvider is "authorization".
        params["event_name"] = getEventName(screenTracker)
    }

    override fun getEventName(tracker: AnalyticsKit): String = when (tracker) {
        is AnswersProvider -> "af_login"
        is KmtxProvider -> "authorization"
        else -> "login"
    }

    override fun addCartParams(
        answersTracker: AnswersProvider,
        params: MutableMap<String, Any?>
    ) {
        params["af_content_id"] = contentId
        params["af_success"] = true
    }

    /**
     * The chat and screen params both use this value, so the two paths always report the same
     * method.
     */
    private fun authMethodName(): String = if (isGoogleAuth) {
        "google_auth"
    } else {
        "email"
    }
}
