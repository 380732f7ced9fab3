/*
 * Every kit gets a name built from the discount, so a discount of 20 yields Reactivate%Choose_20.
 */
package de.lanvivex.plus.analytics.event.reactivate

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit

class PlusReactivateChooseEvent(discount: Int, price: Int) :
    PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return "Reactivate%Choose_$discount"
    }

}
