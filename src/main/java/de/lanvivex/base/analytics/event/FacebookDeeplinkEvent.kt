/*
 * Builds the fb_deeplink_click event.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class FacebookDeeplinkEvent(private val deeplink: String?): AnalyticsEvent {

    override fun eventName(k: ScreenKit) = "fb_deeplink_click"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val ff = super.buildParams(k)
        if (k is CategoryActionKit) {
            if (deeplink?.startsWith("exampleshop://") == true) {
                ff["category"] = "Application start"
                ff["action"] = "FB deeplink start"
            }
        }
        return ff
    }
}
