/*
 * Defines a parameterless settings event with one name for every kit.
 */
package app.analytics.settings2

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class SettingsSubscribeEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "settings_subscribe"
}
