package app.analytics8

/**
 * E-mail update events; EmailAnalyticsTracker sends them.
 */
interface EventTracker {
    fun trackEmailValidationUpdate()

    fun trackSubscription(subscribe: Boolean)
}
