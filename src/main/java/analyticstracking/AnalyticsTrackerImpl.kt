/*
 * Forwards the seller-description-shown callback to the analytics controller as a screen-name
 * event.
 */
package analyticstracking

import analytics5.AnalyticsController
import app.analytics.screens.SellerDescriptionScreenName

class AnalyticsTrackerImpl(private val analytics: AnalyticsController) : ThresholdBindings {

    override fun trackSellerDescriptionShown() {
        analytics.sendEvent(SellerDescriptionScreenName())
    }
}
