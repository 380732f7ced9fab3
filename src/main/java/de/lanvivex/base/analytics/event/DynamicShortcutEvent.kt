/*
 * Builds the dynamicshortcut event for a shortcut value. A CategoryActionKit gets a fixed Click
 * category and Desktop_menu_click action, with the value as label. Any other kit gets the value
 * under screen.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class DynamicShortcutEvent(private val value: String): AnalyticsEvent{

    override fun eventName(k: ScreenKit) = "dynamicshortcut"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(k)
        when(k){
            is CategoryActionKit -> {
                params["category"] = "Click"
                params["action"] = "Desktop_menu_click"
                params["label"] = value
            }
            else -> params["screen"] = value
        }
        return params
    }
}
