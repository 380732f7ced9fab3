/*
 * Builds the app update event from an AppUpdateAction. A CustomParamsKit gets the name APP_UPDATE
 * plus the previous version and the action's params. Other kits get the name "App update" and only
 * the inherited parameters.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.AppUpdateAction
import unnamed.CustomParamsKit
import unnamed.ScreenKit

class AppUpdatedEvent(private val action: AppUpdateAction) : AnalyticsEvent {
    override fun eventName(k: ScreenKit) = when(k){
        is CustomParamsKit ->  "APP_UPDATE"
        else -> "App update"
    }

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val dataDebug = super.buildParams(k)
        if(k is CustomParamsKit) {
            dataDebug["APP_PREVIOUS_VERSION"] = action.previousVersion
            dataDebug["CUSTOM_PAR"] = action.params
        }
        return dataDebug
    }
}
