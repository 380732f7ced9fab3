package bonusestracking

import io.LifecycleListener

/** Tracks the bonuses screen: its lifecycle, through [LifecycleListener]. */
interface BonusesTracking : LifecycleListener
