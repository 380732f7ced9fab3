package app.notifications.analytics

import io.LifecycleListener

/** Analytics of a list page: opened, item chosen. */
interface ItemTrackingEvents : LifecycleListener {
    fun onViewOpened()
    fun trackItemSelected(position: Int)
}
