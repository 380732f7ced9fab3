package app.belnebex

import rateus.RateUsController

/**
 * Requests a rating poll on the Tyres landing screen.
 * */
internal class TyresBelneBex : EventSink {

    override fun handle(rateAppManager: RateUsController) {
        // The returned flag is ignored here, unlike in SearchBelneBex.
        rateAppManager.showPollForType("tyresLanding")
    }
}
