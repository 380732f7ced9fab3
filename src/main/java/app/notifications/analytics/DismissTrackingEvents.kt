package app.notifications.analytics

import io.LifecycleListener

/** Analytics of closing a page. */
interface DismissTrackingEvents : LifecycleListener {
    fun onDismiss()
}
