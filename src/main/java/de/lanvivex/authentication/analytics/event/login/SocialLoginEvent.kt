/*
 * Builds the social_reg analytics event. A SocialNetworkKit receives action Login plus the network
 * name; any other kit receives the name under method.
 */
package de.lanvivex.authentication.analytics.event.login

import unnamed.AnalyticsEvent
import unnamed.NamedEvent
import unnamed.ScreenKit
import unnamed.SocialNetworkKit

class SocialLoginEvent : AnalyticsEvent, NamedEvent {

    @JvmField
    var networkName: String? = null

    override fun params(kit: ScreenKit): MutableMap<String, Any?> {
        val data = super<AnalyticsEvent>.params(kit)
        if (kit is SocialNetworkKit) {
            data["action"] = "Login"
            data["network"] = networkName
        } else {
            data["method"] = networkName
        }
        return data
    }

    override fun eventName(kit: ScreenKit): String = "social_reg"
}
