package analytics.dispatch

import app.payment.kit.KitPolicy

/**
 * What the hub does with each agent: start it, stop it and hand it each event.
 */
interface DispatcherStep {
    fun start()

    fun stop()

    suspend fun handleTrackableEvent(event: KitPolicy)
}
