/*
 * Reports a logout with a fixed name, sending the customer id raw to the identity screen
 * parameters and as readable label text.
 */
package de.lanvivex.authentication.analytics.event.login

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GaKit
import unnamed.IdentityKit
import unnamed.Kit

open class LogoutEvent(val customerId: Long) : BaseCustomEvent() {

    override fun eventName(kit: Kit): String {
        return "logout"
    }

    override fun addScreenParams(kit: IdentityKit, params: MutableMap<String, Any>) {
        params["customer_id"] = customerId
    }

    override fun addEventParams(kit: GaKit, params: MutableMap<String, Any>) {
        params["category"] = "Logout"
        // No action key is set here; an id of 42 gives "User ID: 42".
        params["label"] = "User ID: " + customerId
    }
}
