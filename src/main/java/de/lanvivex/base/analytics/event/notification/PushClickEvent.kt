/*
 * Reports a push click under an empty event name. It adds empty category, action and label params
 * only when the kit is a CategoryKit.
 */
package de.lanvivex.base.analytics.event.notification

import unnamed.AnalyticsEvent
import unnamed.CategoryKit
import unnamed.ScreenKit

class PushClickEvent : AnalyticsEvent {

    override fun getEventName(kit: ScreenKit) = ""

    override fun buildParams(kit: ScreenKit) = super.buildParams(kit).apply {
        if (kit is CategoryKit) {
            put("category", "")
            put("action", "")
            put("label", "")
        }
    }
}
