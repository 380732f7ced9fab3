package app.belnebex

import rateus.RateUsController

/**
 * Rate-us handler of one screen, looked up by [RateHandlerFactory] and attached when the screen
 * resumes.
 */
interface EventSink {

    fun handle(rateAppManager: RateUsController)

    fun attach(rateAppManager: RateUsController) {
        handle(rateAppManager)
    }
}
