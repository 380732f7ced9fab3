package app.trophy.tracking2

import io.LifecycleListener

/**
 * The trophies' tracker: the trophy details screen (its button, next trophy, bonus request and
 * action clicks, and errors), the trophy progress events, and the screens a trophy opens.
 * TrophyTracker sends these through the AnalyticsController.
 */
interface Tracker : LifecycleListener {
    fun logException(exception: Exception)
    fun trackButtonClick(trophyId: Int)
    fun trackOpenNext(trophyId: Int)
    fun trackNextTrophyShown(trophyId: Int)
    fun trackRequestBonus(trophyId: Int)
    fun trackActionClick(trophyId: Int)

    fun trackOneTrophy()
    fun trackDefaultEvent()
    fun trackCount(count: Int)
    fun trackLevelReached(level: Int)
    fun trackStep(step: Int)
    fun trackProgress(progress: Int)
    fun trackScore(score: Int)
    fun reportError(e: Exception)
    fun onCleared()

    fun trackOpened()
    fun trackChangePackage()
}
