/*
 * Builds the analytics parameters for an order rating. Only an EventCategoryKit gets category
 * MyProfile and an action such as "S - RateOrder_4" for source S and value 4, plus a label when
 * one is set. Other kits get the base parameters unchanged.
 */
package de.lanvivex.base.analytics.event.nps

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.EventCategoryKit
import unnamed.NpsAction

class NpsEvent(private val action: NpsAction) : AnalyticsEvent {

    override fun getParams(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.getParams(kit).apply {
            when {
                kit is EventCategoryKit -> {
                    this["category"] = "MyProfile"
                    this["action"] = "${action.source} - ${getEventName(kit)}_${action.value}"
                    action.label?.let {
                        this["label"] = it
                    }
                }
            }
        }
    }

    override fun getEventName(kit: AnalyticsKit) = "RateOrder"
}
