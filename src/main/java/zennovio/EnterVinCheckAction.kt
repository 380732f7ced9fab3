/*
 * Analytics event whose name embeds the entered vin number; the kit argument is ignored.
 */
package zennovio

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class EnterVinCheckAction(private val vin: Int) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // Yields e.g. "BeldeLix%EnterVIN%12" for vin 12.
        return "BeldeLix%EnterVIN%$vin"
    }
}
