/*
 * Reports an app start tagged with a source string, using the label "App start" for every kit.
 * Only the exact value "huawei" is passed on.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.EventKit
import unnamed.IdParamsEvent
import unnamed.ScreenKit

class SystemAppStartFromHuaweiSourceEvent(private val source: String) : AnalyticsEvent, IdParamsEvent {

    override fun label(kit: ScreenKit): String = "App start"

    override fun intParams(kit: ScreenKit): MutableMap<Any, Any?> {
        return super.intParams(kit).apply {
            // Key 14 is always present; any source other than exactly "huawei" (case-sensitive) is
            // sent as an empty string.
            put(14, if (source == "huawei") source else "")
        }
    }

    override fun stringParams(kit: ScreenKit): MutableMap<String, Any?> {
        return super.stringParams(kit).apply {
            when (kit) {
                is EventKit -> {
                    // For any other source, EventKit gets only the inherited parameters.
                    if (source == "huawei") {
                        put("category", "huawei")
                        put("action", "new_session")
                    }
                }
            }
        }
    }
}
