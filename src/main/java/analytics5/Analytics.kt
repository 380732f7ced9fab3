package analytics5

import app.payment.kit.KitPolicy

/**
 * What screens, presenters and trackers report through; AnalyticsController implements it and
 * hands each event to its agents.
 */
interface Analytics {
    fun track(event: KitPolicy)

    fun trackScreen(screen: KitPolicy)

    fun sendEvent(event: KitPolicy)

    fun sendEvents(events: List<KitPolicy>)

    fun trackAll(events: List<KitPolicy>)

    fun send(event: KitPolicy)
}
