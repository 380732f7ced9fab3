/*
 * Turns a LoginAction into per-provider login events: getEventName picks the event name from the
 * kit's runtime type, and each add*Params override fills one provider's parameter map from the
 * action's fields.
 */
package analytics8

import analytics.dispatch.AnalyticsKit
import app.analytics7.LoginAction
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AnalyticsEventMapper(val action: LoginAction) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        // Checks run in order, so an AnswersProvider gets "af_login", a KmtxProvider gets
        // "authorization", and any other kit gets "login".
        return when (kit) {
            is AnswersProvider -> "af_login"
            is KmtxProvider -> "authorization"
            else -> "login"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        super.addCartParams(kit, params)
        params.put("af_content_id", action.customerId)
        params.put("af_success", true)
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params.put("auth_method", authMethodName(action.loginType))
        params.put("basket_id", action.clientCode)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        // The action's own params go in first, so the auth_method and event_name puts below
        // overwrite any same-named keys from it.
        params.putAll(action.params)
        params.put("auth_method", authMethodName(action.loginType))
        params.put("event_name", getEventName(kit))
    }

    /**
     * Maps loginType codes 0, 1 and 2 to method names; any other code yields an empty string,
     * which is still put into params.
     */
    private fun authMethodName(type: Int): String {
        return when (type) {
            0 -> "email"
            1 -> "google_auth"
            2 -> "facebook"
            else -> ""
        }
    }

    companion object {
    }
}
