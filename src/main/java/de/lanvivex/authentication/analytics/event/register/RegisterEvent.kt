/*
 * Reports a completed registration, naming it by kit type and filling each kit's parameter hook
 * from the user id and the newsletter choice. The registration method is always sent as "email".
 * None of these overrides call super, unlike LoginEvent's.
 */
package de.lanvivex.authentication.analytics.event.register

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AfKit
import unnamed.CustomKit
import unnamed.FbKit
import unnamed.GaKit
import unnamed.IdentityKit
import unnamed.Kit
import unnamed.SocialKit
import unnamed.toFlag

open class RegisterEvent(val userId: Long, val newsletterOptIn: Boolean) : BaseCustomEvent() {

    override fun eventName(kit: Kit): String {
        // The first match wins, so a kit that is both FbKit and SocialKit gets the FbKit name.
        // Kits that match no branch get "register_success".
        when (kit) {
            is FbKit -> return "fb_mobile_complete_registration"
            is AfKit -> return "af_complete_registration"
            is SocialKit -> return "sign_up"
            is CustomKit -> return "CUSTOM_KMTX_EVENT"
        }
        return "register_success"
    }

    override fun addDefaultParams(kit: AfKit, params: MutableMap<String, Any>) {
        params["af_content_id"] = userId
        params["af_registration_method"] = "email"
    }

    override fun addScreenParams(kit: IdentityKit, params: MutableMap<String, Any>) {
        params["id"] = userId
        // The id is sent twice: raw under id and as a string under "User ID".
        params["User ID"] = userId.toString()
    }

    override fun addTimingParams(kit: FbKit, params: MutableMap<String, Any>) {
        params["fb_registration_method"] = "email"
    }

    override fun addSocialParams(kit: SocialKit, params: MutableMap<String, Any>) {
        params["id"] = userId
        params["method"] = "email"
        params["success"] = true
    }

    override fun addEventParams(kit: GaKit, params: MutableMap<String, Any>) {
        params["category"] = "Registration"
        // The action follows the kit label: "Success guest" gives "Guest form", and any unlisted
        // label gives "Default form".
        params["action"] = when (kit.label()) {
            "Success guest" -> "Guest form"
            "Account inviteEarn" -> "Invite and earn"
            else -> "Default form"
        }
        params["label"] = userId
    }

    override fun addCustomEventParams(kit: CustomKit, params: MutableMap<String, Any>) {
        params["registration_method"] = "email"
        params["registration_user_id"] = userId.toString()
        params["event_name"] = "registration"
        // Sends the toFlag() result of the opt-in as a string.
        params["newsletters_checkbox"] = newsletterOptIn.toFlag().toString()
    }
}
