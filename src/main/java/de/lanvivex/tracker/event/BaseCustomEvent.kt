/*
 * Routes the parameter building of every event. buildParams starts from the inherited params and
 * lets the hook for the kit's type add entries.
 */
package de.lanvivex.tracker.event

import app.payment.kit.KitPolicy
import unnamed.CustomEventKit
import unnamed.DefaultKit
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.SocialKit
import unnamed.TimingKit
import unnamed.TrackingEvent
import unnamed.TrackingKit

abstract class BaseCustomEvent : CustomEventHooks(), TrackingEvent, KitPolicy {

    final override fun buildParams(kit: TrackingKit): MutableMap<String, Any?> {
        val params = super.buildParams(kit)
        // Only the first matching branch runs, so a kit of several types gets one hook, and a kit
        // matching none gets the base params unchanged.
        when (kit) {
            is DefaultKit -> addDefaultParams(kit, params)
            is ScreenKit -> addScreenParams(kit, params)
            is TimingKit -> addTimingParams(kit, params)
            is SocialKit -> addSocialParams(kit, params)
            is EventKit -> addEventParams(kit, params)
            is CustomEventKit -> addCustomEventParams(kit, params)
        }
        return params
    }
}
