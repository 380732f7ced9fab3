package app.analytics8

import io.LifecycleListener

/**
 * E-mail update events; EmailAnalyticsTracker sends them.
 */
interface EventTracker : LifecycleListener {
    fun trackEmailValidationUpdate()

    fun trackSubscription(subscribe: Boolean)
}
