package app.notifications.analytics

/** Analytics of a list page: opened, item chosen. */
interface ItemTrackingEvents {
    fun onViewOpened()
    fun trackItemSelected(position: Int)
}
