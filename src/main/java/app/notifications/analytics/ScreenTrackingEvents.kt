package app.notifications.analytics

import io.LifecycleListener

/** Analytics of a screen: settings opened, all read. */
interface ScreenTrackingEvents : LifecycleListener {
    fun onSettingsOpened()
    fun onReadAll()
}
