/*
 * Names this plan-change event with one fixed string for every kit and leaves all params to the
 * base class.
 */
package de.lanvivex.plus.analytics.event.change

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit

class PlusChangeNotNowEvent(discount: Int, price: Int) :
    PlusPlanOptionsEvent(discount, price) {

    override fun getEventName(kit: AnalyticsKit): String? {
        return "Change%NotNow"
    }

}
