/*
 * Every kit gets a name built from the discount, so a discount of 15 yields Upgrade%Choose_15, and
 * params come from the base.
 */
package de.lanvivex.plus.analytics.event.upgrade

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit

class PlusUpgradeChooseEvent(discount: Int, price: Int) :
    PlusPlanOptionsEvent(discount, price) {


    override fun getEventName(kit: AnalyticsKit): String? {
        return "Upgrade%Choose_$discount"
    }

}
