package tracking

import io.LifecycleListener

/** Tracks the push-notification card (DalvoNiaViewModel): the opt-in shown, its button clicked, the permission granted. */
interface DalvoNiaTracker : LifecycleListener {
    fun trackOptInShown()

    fun trackRequirePermissionClick()

    fun trackPermissionGranted()
}
