package app.notifications.analytics

/** Analytics of a dialog's two actions. */
interface DialogTrackingEvents {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
