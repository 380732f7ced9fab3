package tracking

import io.LifecycleListener

/** The pinned notifications card's tracker: the opt-in offer shown, its click, and a granted permission. */
interface DalvoNiaTracker : LifecycleListener {
    fun trackRequirePermissionClick()

    fun trackPermissionGranted()

    fun trackOptInShown()
}
