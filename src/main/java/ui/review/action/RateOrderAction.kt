/*
 * Tracking event named "RateOrder" for every kit, carrying the labeled action behind it.
 */
package ui.review.action

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class RateOrderAction(val action: LabeledAction) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "RateOrder"
}
