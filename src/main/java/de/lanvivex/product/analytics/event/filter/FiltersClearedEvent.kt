/*
 * Defines an analytics event named "filter_clear" that adds no parameters of its own.
 */
package de.lanvivex.product.analytics.event.filter

import unnamed.AnalyticsEvent
import unnamed.ScreenKit

class FiltersClearedEvent : AnalyticsEvent {
    override fun getEventName(k: ScreenKit): String {
        return "filter_clear"
    }
}
