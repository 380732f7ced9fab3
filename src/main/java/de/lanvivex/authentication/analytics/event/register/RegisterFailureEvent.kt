/*
 * Reports a registration failure under one fixed name for every kit and adds no parameters of its
 * own.
 */
package de.lanvivex.authentication.analytics.event.register

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.Kit

open class RegisterFailureEvent : BaseCustomEvent() {

    override fun eventName(kit: Kit): String {
        return "register failure"
    }
}
