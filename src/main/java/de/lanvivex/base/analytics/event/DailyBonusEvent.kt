/*
 * Builds the Daily bonus event from the bonus day and an action.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class DailyBonusEvent(private val day: Int, private val action: String) : AnalyticsEvent{
    override fun eventName(k: ScreenKit) = "Daily bonus"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(k)
        when(k){
            is CategoryActionKit -> {
                // For a CategoryActionKit the event name becomes the category and the day becomes
                // the label; other kits get the day and action under their own keys.
                params["category"] = eventName(k)
                params["action"] = action
                params["label"] = day
            }
            else -> {
                params["day"] = day
                params["action"] = action
            }
        }
        return params
    }
}
