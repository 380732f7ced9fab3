package app.notifications.analytics

import io.LifecycleListener

/** Analytics of a dialog's two actions. */
interface DialogTrackingEvents : LifecycleListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
