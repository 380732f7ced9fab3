/*
 * Implements Tracker by turning each trophy and screen action into an analytics event on the
 * AnalyticsController, and forwards exceptions to it. Button, navigation and bonus actions send
 * TrophyActionEvent with a fixed name, plus the trophy id where one is given. Count, level, step,
 * progress and score values each get their own event type. The class keeps no state, so calls may
 * come in any order.
 */
package app.trophy.tracking2

import analytics5.AnalyticsController
import app.analytics.plus.PlusBecomeMemberEvent
import app.screen.ScreenInfo2
import app.trophy.events.CountEvent
import app.trophy.events.LevelReachedEvent
import app.trophy.events.ProgressEvent
import app.trophy.events.ScoreEvent
import app.trophy.events.StepEvent
import app.trophy.events.TrophyActionEvent

class TrophyTracker(private val tracker: AnalyticsController): Tracker {

    /**
     * Sends a ScreenInfo2 built with the name "One trophy" as the event itself.
     */
    override fun trackOneTrophy() {
        tracker.sendEvent(ScreenInfo2("One trophy"))
    }

    /**
     * The default event is a PlusBecomeMemberEvent.
     */
    override fun trackDefaultEvent() {
        tracker.sendEvent(PlusBecomeMemberEvent())
    }

    override fun trackCount(count: Int) {
        tracker.sendEvent(CountEvent(count = count))
    }

    override fun trackLevelReached(level: Int) {
        tracker.sendEvent(LevelReachedEvent(level = level))
    }

    override fun trackStep(step: Int) {
        tracker.sendEvent(StepEvent(step = step))
    }

    override fun trackProgress(progress: Int) {
        tracker.sendEvent(ProgressEvent(progress = progress))
    }

    override fun trackScore(score: Int) {
        tracker.sendEvent(ScoreEvent(score = score))
    }

    override fun reportError(e: Exception) {
        tracker.onException(e)
    }

    /**
     * Empty, because the tracker holds nothing to release.
     */
    override fun onCleared() {
    }

    /**
     * Delegates to reportError, so both error paths reach onException the same way.
     */
    override fun logException(exception: Exception) = reportError(exception)

    override fun trackButtonClick(trophyId: Int) {
        tracker.sendEvent(TrophyActionEvent("trophy_details_button_click", trophyId))
    }

    override fun trackOpenNext(trophyId: Int) {
        tracker.sendEvent(TrophyActionEvent("trophy_details_open_next", trophyId))
    }

    override fun trackNextTrophyShown(trophyId: Int) {
        tracker.sendEvent(TrophyActionEvent("trophy_details_next_shown", trophyId))
    }

    override fun trackRequestBonus(trophyId: Int) {
        tracker.sendEvent(TrophyActionEvent("trophy_details_request_bonus", trophyId))
    }

    override fun trackActionClick(trophyId: Int) {
        tracker.sendEvent(TrophyActionEvent("trophy_details_action_click", trophyId))
    }

    /**
     * These two events carry only a name, with no trophy id.
     */
    override fun trackOpened() {
        tracker.sendEvent(TrophyActionEvent("trophy_link_opened"))
    }

    override fun trackChangePackage() {
        tracker.sendEvent(TrophyActionEvent("trophy_plus_change_package_click"))
    }
}
