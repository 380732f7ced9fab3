/*
 * Builds the Push_pop-up event around one label.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class PushPopUpEvent(private val label: String): AnalyticsEvent {
    override fun eventName(k: ScreenKit) = "Push_pop-up"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(k)
        // A CategoryActionKit also gets the fixed Click category and Push_pop-up action; both
        // branches put the label under label.
        when(k){
            is CategoryActionKit -> {
                params["category"] = "Click"
                params["action"] = "Push_pop-up"
                params["label"] = label
            }
            else -> params["label"] = label
        }
        return params
    }
}
