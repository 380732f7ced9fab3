package app.notifications.analytics

/** Analytics of closing a page. */
interface DismissTrackingEvents {
    fun onDismiss()
}
