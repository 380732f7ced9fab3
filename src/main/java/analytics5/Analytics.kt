package analytics5

/**
 * What screens, presenters and trackers report through; the AnalyticsController hands each event
 * to its agents. Callers pass events of many kinds, so the members take Any.
 */
interface Analytics {
    fun track(event: Any)

    fun trackScreen(screen: Any)

    fun sendEvent(event: Any)

    fun sendEvents(events: List<Any>)

    fun trackAll(events: List<Any>)

    fun send(event: Any)
}
