/*
 * Names a step of the alldata flow for every kit by appending step to the name, so step "2" gives
 * alldata%step_2.
 */
package de.lanvivex.plus.analytics.event.alldata

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit

class PlusAllDataStepEvent(price: Int, discount: Int, val step: String) : PlusPlanOptionsEvent(price = price, discount = discount) {
    override fun getEventName(kit: AnalyticsKit) = "alldata%step_$step"
}
