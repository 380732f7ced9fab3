/*
 * Records a chosen speed rating, sending it as a screen param and as the event label with fixed
 * category Tyres and action Speed rating.
 */
package de.lanvivex.categories.analytics.event.tyres

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

class TyreSpeedRatingEvent: BaseCustomEvent() {
    /**
     * Must be assigned before either params hook runs, or the read throws.
     */
    lateinit var speedRating: String

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["speedRating"] = speedRating
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Tyres"
        params["action"] = "Speed rating"
        params["label"] = speedRating
    }

    override fun eventName(kit: Kit): String {
        return "TyresSpeedRating"
    }
}
