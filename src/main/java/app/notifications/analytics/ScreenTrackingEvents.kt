package app.notifications.analytics

/** Analytics of a screen: settings opened, all read. */
interface ScreenTrackingEvents {
    fun onSettingsOpened()
    fun onReadAll()
}
