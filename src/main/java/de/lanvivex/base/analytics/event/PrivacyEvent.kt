/*
 * Builds the Privacy event for a consent choice. A CategoryActionKit gets a Click category, a
 * Privacy click action and a label text such as "Accepted: true". Other kits get the raw Boolean
 * under accepted.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class PrivacyEvent(private val accepted: Boolean):AnalyticsEvent{
    override fun eventName(k: ScreenKit) = "Privacy"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(k)

        when(k){
            is CategoryActionKit -> {
                params["category"] = "Click"
                params["action"] = "Privacy click"
                params["label"] = "Accepted: $accepted"
            }
            else -> params["accepted"] = accepted
        }
        return params
    }
}
