/*
 * Tracks a login button press under the name login_btn for both KmtxProvider and FirebaseProvider,
 * and gives other kits an empty string as the name. authMethod turns googleAuth into google_auth
 * or email. Firebase receives that value through addChatParams, while Kmtx gets it next to
 * event_name in addScreenParams.
 */
package app.analytics.events4

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class LoginButtonEvent(
    val googleAuth: Boolean
): TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> "login_btn"
            is FirebaseProvider -> "login_btn"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["auth_method"] = authMethod()
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = "login_btn"
        params["auth_method"] = authMethod()
    }

    fun authMethod(): String {
        return if (googleAuth) "google_auth" else "email"
    }
}
