/*
 * Adds "brazeCustomerId" to the default kit flag map for AnswersProvider kits when the Braze id is
 * non-empty. Every other kit gets the default map as it is.
 */
package app.referral.tracking

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import kit.KitFlagMap
import kit.KitFlagMapProvider

class BrazeCustomerAttributes(private val brazeId: String) : KitFlagMapProvider {

    override fun getFlagMap(analyticsKit: AnalyticsKit): KitFlagMap {
        val map = super.getFlagMap(analyticsKit)
        when (analyticsKit) {
            is AnswersProvider -> {
                if (brazeId.isNotEmpty()) map["brazeCustomerId"] = brazeId
            }
        }
        return map
    }

    companion object
}
