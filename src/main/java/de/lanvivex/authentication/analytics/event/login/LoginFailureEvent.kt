/*
 * Reports a failed login and sends only the method name to the identity screen parameters. Its
 * authMethodName mapping matches LoginEvent's.
 */
package de.lanvivex.authentication.analytics.event.login

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.IdentityKit
import unnamed.Kit

class LoginFailureEvent(val authMethod: Int) : BaseCustomEvent() {

    override fun eventName(kit: Kit): String {
        return "login failure"
    }

    override fun addScreenParams(kit: IdentityKit, params: MutableMap<String, Any>) {
        params["method"] = authMethodName(authMethod)
    }

    /**
     * Codes outside 0 to 2 yield an empty string.
     */
    fun authMethodName(method: Int): String = when (method) {
        0 -> "email"
        1 -> "google"
        2 -> "facebook"
        else -> ""
    }
}
