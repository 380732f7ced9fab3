/*
 * Turns a LoginAction into analytics event data, picking the event name per analytics kit and
 * filling each kit's parameter map from the action's fields.
 */
package app.login2

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class LoginEventTracker(
    val action: LoginAction
) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        // Any kit that is neither AnswersProvider nor KmtxProvider falls back to "login".
        return when (kit) {
            is AnswersProvider -> "af_login"
            is KmtxProvider -> "authorization"
            else -> "login"
        }
    }

    override fun addCartParams(
        kit: AnswersProvider, params: MutableMap<String, Any?>
    ) {
        super.addCartParams(kit, params)
        params["af_content_id"] = action.customerId
        params["af_success"] = true
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any?>
    ) {
        // Unlike the other two hooks, this one does not call super, so only these two keys are
        // added.
        params["auth_method"] = authMethodName(action.loginType)
        params["basket_id"] = action.clientCode
    }

    override fun addScreenParams(
        kit: KmtxProvider, params: MutableMap<String, Any?>
    ) {
        super.addScreenParams(kit, params)
        // Action params go in first, so an action param named auth_method or event_name is
        // overwritten by the fixed values below.
        params.putAll(action.params)
        params["auth_method"] = authMethodName(action.loginType)
        params["event_name"] = getEventName(kit)
    }

    // 0 = e-mail login, 1 = Google login
    fun authMethodName(loginType: Int) = when (loginType) {
        // Any other login type maps to an empty string, which is still written as auth_method.
        0 -> "email"
        1 -> "google_auth"
        else -> ""
    }

    companion object {
    }
}
