/*
 * Analytics step whose key is the fixed string "alldata%change_address". The kit argument is not
 * used.
 */
package app.tracking.steps

import analytics.dispatch.AnalyticsKit
import app.analytics.plus2.AnalyticsStep

class ChangeAddressStep(position: Int, count: Int) : AnalyticsStep(position, count) {

    override fun getAnalyticsKey(kit: AnalyticsKit): String = "alldata%change_address"
}
