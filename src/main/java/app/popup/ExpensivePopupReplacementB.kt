/*
 * Tracking event reporting the name replace-item-expensive_popup regardless of the kit passed.
 */
package app.popup

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class ExpensivePopupReplacementB : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "replace-item-expensive_popup"
}
