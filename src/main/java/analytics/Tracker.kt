package analytics

import io.LifecycleListener

/** A screen's tracker, told the screen's lifecycle events and what happens on it. */
interface Tracker : LifecycleListener {
    /** The screen was opened. */
    fun trackWasOpen()
}
