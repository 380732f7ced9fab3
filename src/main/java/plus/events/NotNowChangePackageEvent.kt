/*
 * Analytics event for declining a package change, with one name for every kit.
 */
package plus.events

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2

class NotNowChangePackageEvent(
    start: Int,
    end: Int
) : IntRange2(start, end) {

    override fun eventName(kit: AnalyticsKit) = "Change%NotNow"
}
