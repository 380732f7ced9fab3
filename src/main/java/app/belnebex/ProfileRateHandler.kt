/*
 * Handles each event by showing the poll of type profile.
 */
package app.belnebex

import rateus.RateUsController

class ProfileRateHandler : EventSink {
    override fun handle(rateAppManager: RateUsController) {
        rateAppManager.showPollForType("profile")
    }
}
