/*
 * Reports a successful login to several kits, choosing an event name for each kit type and filling
 * each kit's parameter hook from one AuthInfo. Every override except the social one calls super
 * first, so base parameters go in before same-named keys are overwritten here. authMethodName
 * turns the numeric method into the text sent under method, action or auth_method.
 */
package de.lanvivex.authentication.analytics.event.login

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AfKit
import unnamed.AuthInfo
import unnamed.CustomKit
import unnamed.ExtraParamsProvider
import unnamed.GaKit
import unnamed.Kit
import unnamed.IdentityKit
import unnamed.SocialKit

open class LoginEvent(val authInfo: AuthInfo) : BaseCustomEvent(), ExtraParamsProvider {

    override fun eventName(kit: Kit): String {
        // Branches are tried in order, so a kit that is both AfKit and another type gets
        // "af_login". Kits that match no branch fall back to "login".
        when (kit) {
            is AfKit -> return "af_login"
            is CustomKit -> return "authorization"
            is SocialKit -> return "login"
        }
        return "login"
    }

    override fun addDefaultParams(kit: AfKit, params: MutableMap<String, Any>) {
        super.addDefaultParams(kit, params)
        params["af_content_id"] = authInfo.userId
        params["af_success"] = true
    }

    override fun addScreenParams(kit: IdentityKit, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        params["method"] = authMethodName(authInfo.method)
        params["user_id"] = authInfo.userId
        params["user_country"] = authInfo.country
    }

    override fun addSocialParams(kit: SocialKit, params: MutableMap<String, Any>) {
        params["method"] = authMethodName(authInfo.method)
    }

    override fun addEventParams(kit: GaKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "Authorization"
        params["action"] = authMethodName(authInfo.method)
        params["label"] = authInfo.userId
    }

    override fun addCustomEventParams(kit: CustomKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        // Extras are added first, so auth_method and event_name below replace any extras with
        // those keys.
        params.putAll(authInfo.extras)
        params["auth_method"] = authMethodName(authInfo.method)
        params["event_name"] = eventName(kit)
    }

    override fun extraParams(kit: Kit): MutableMap<Any, Any> {
        return super.extraParams(kit).also {
            // Extra params are keyed by numeric index
            if (kit is GaKit) {
                // This is the id in base 36 text; for example, 12345 becomes "9ix".
                it[5] = authInfo.userId.toString(36)
                // An id of zero is sent as the text GUEST instead of the number.
                it[13] = if (authInfo.userId == 0L) "GUEST" else authInfo.userId
            }
        }
    }

    /**
     * Unknown codes map to an empty string.
     */
    fun authMethodName(method: Int): String = when (method) {
        0 -> "email"
        1 -> "google"
        2 -> "facebook"
        else -> ""
    }

    companion object
}
