/*
 * Names the confirm action of the alldata flow for every kit, keeping price and discount in the
 * parent.
 */
package de.lanvivex.plus.analytics.event.alldata

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit

class PlusAllDataConfirmEvent(price: Int, discount: Int) : PlusPlanOptionsEvent(price = price, discount = discount) {
    override fun getEventName(kit: AnalyticsKit) = "alldata%confirm"
}
