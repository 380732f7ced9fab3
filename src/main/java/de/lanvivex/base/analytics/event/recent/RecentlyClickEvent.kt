/*
 * Reports a click in the recently viewed list. For a CategoryKit, it adds the event name as the
 * action and "product - generic" as the label.
 */
package de.lanvivex.base.analytics.event.recent

import unnamed.AnalyticsEvent
import unnamed.CategoryKit
import unnamed.ScreenKit

class RecentlyClickEvent(
        private val productName: String?,
        private val generic: String?
) : AnalyticsEvent {

    override fun getEventName(kit: ScreenKit): String = "Recently-viewed_click"

    override fun buildParams(kit: ScreenKit) = super.buildParams(kit).apply {
        if (kit is CategoryKit) {
            put("category", "Click")
            put("action", getEventName(kit))
            put("label", "$productName - $generic")
        }
    }
}
