package bonusbalancetracking

import io.LifecycleListener

/** Tracks the bonus balance dialog: its lifecycle (through [LifecycleListener]) and its two clicks. */
interface BonusBalanceTracking : LifecycleListener {
    fun trackBonusInfoClick()
    fun trackBackClick()
}
