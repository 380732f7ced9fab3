/*
 * Analytics step keyed by the caller's step name, e.g. step "2" gives "alldata%step_2".
 */
package app.tracking.steps

import analytics.dispatch.AnalyticsKit
import app.analytics.plus2.AnalyticsStep

class NamedStep(
    position: Int,
    count: Int,
    val step: String
) : AnalyticsStep(position, count) {

    override fun getAnalyticsKey(kit: AnalyticsKit): String = "alldata%step_$step"
}
