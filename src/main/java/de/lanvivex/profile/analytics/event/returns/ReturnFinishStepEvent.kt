/*
 * Final step of a return flow that keeps the next-step params but replaces the action with a
 * "Finish" one.
 */
package de.lanvivex.profile.analytics.event.returns

import unnamed.EventTrackerKit

class ReturnFinishStepEvent : ReturnNextStepEvent() {

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        // Overwrites the action set by super; suffix "X" gives "ReturnInfoX - Finish".
        params["action"] = "${getEventName(kit)} - Finish"
    }
}
