/*
 * Tracks the opening of a push notification. Screen kits get the push time. Event kits get a Click
 * event with the push id as action and the time as label, plus the id in extras slot 7.
 */
package de.lanvivex.tracker.event

import unnamed.EventKit
import unnamed.ExtrasProvider
import unnamed.ScreenKit
import unnamed.TrackingKit

class PushOpenEvent(
    private val pushTime: String,
    private val pushPid: String
) : BaseCustomEvent(), ExtrasProvider {
    override fun getEventName(kit: TrackingKit): String {
        return "Firebase_push"
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        super.addScreenParams(kit, params)
        params["accepted"] = pushTime
    }

    override fun getExtras(kit: TrackingKit): MutableMap<Any, Any> {
        // Starts from the provider's default extras, and other kits receive them unchanged.
        val extras = super<ExtrasProvider>.getExtras(kit)
        if (kit is EventKit) {
            // Index 7 holds the push id
            extras[7] = pushPid
        }
        return extras
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        params["category"] = "Click"
        params["action"] = pushPid
        params["label"] = pushTime
    }
}
