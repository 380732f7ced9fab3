/*
 * Analytics event whose name embeds the given vin number; the kit argument is ignored.
 */
package zennovio

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class AddVinCheckAction(private val vin: Int) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // Yields e.g. "BeldeLix%AddVIN%3" for vin 3.
        return "BeldeLix%AddVIN%$vin"
    }
}
