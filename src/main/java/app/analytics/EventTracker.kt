package app.analytics

import io.LifecycleListener

/**
 * Tracker of the email validation confirm screen.
 */
interface EventTracker : LifecycleListener {
    fun trackEmailValidationConfirm()
}
