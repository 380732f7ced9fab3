/*
 * Builds the APP_STOP analytics event; a CustomParamsKit also gets SCREEN_NAME as an empty string,
 * and other kits get only the inherited parameters.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CustomParamsKit
import unnamed.ScreenKit

class AppStopEvent : AnalyticsEvent {

    override fun eventName(k: ScreenKit) = "APP_STOP"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val dataDebug = super.buildParams(k)
        if (k is CustomParamsKit) {
            dataDebug["SCREEN_NAME"] = ""
        }
        return dataDebug
    }

}
