/*
 * Tracking event whose name stays the same whatever analytics kit is passed.
 */
package analytics.events5

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class ChoosePackageOption : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit) = "Choose_package"
}
