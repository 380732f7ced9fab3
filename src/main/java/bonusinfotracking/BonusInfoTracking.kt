package bonusinfotracking

import io.LifecycleListener

/** Tracks the bonus info bottom sheet: its lifecycle (through [LifecycleListener]) and its two clicks. */
interface BonusInfoTracking : LifecycleListener {
    fun trackBonusInfoClicked()
    fun trackBackClicked()
}
