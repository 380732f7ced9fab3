/*
 * Handles each event by showing the poll of type listing.
 */
package app.belnebex

import rateus.RateUsController

class ListingRateHandler : EventSink {
    override fun handle(rateAppManager: RateUsController) {
        rateAppManager.showPollForType("listing")
    }
}
