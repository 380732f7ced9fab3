/*
 * Drives a daily check-in bonus screen through the inherited presenter's check-in info and view.
 * Creation loads the check-in info, and onStart tracks a started event unless the bonus was
 * already opened. Opening tracks an event and sets alreadyShown; it then asks the interactor on
 * the IO dispatcher whether the user is anonymous, and on main shows either a login prompt or the
 * finished state. updateView advances the day and clears alreadyShown.
 */
package app.checkin

import android.os.Bundle
import analytics11.DailyBonusEvent
import analytics.DailyBonusOpened
import analytics.DailyBonusStarted
import analytics.DailyBonusUpdated
import app.checkin.res.DailyCheckInStorage
import app.checkin2.CheckInPresenter
import app.core2.ScreenLifecycle
import app.ui.extensions2.applicationContextOf
import checkin.CheckInUseCase
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DailyCheckInPresenter(
    checkInInteractor: CheckInUseCase,
    dispatcherProvider: DispatcherProvider
) : CheckInPresenter<app.checkin2.CheckInCallbacks>(checkInInteractor, dispatcherProvider), ScreenLifecycle {

    /**
     * Built on first use, so the application context is resolved only when a storage write
     * happens.
     */
    private val storage: DailyCheckInStorage by lazy {
        DailyCheckInStorage(applicationContextOf(this))
    }

    /**
     * Set by refreshCheckInInfo and cleared by updateView; while true, onStart skips the started
     * event.
     */
    private var alreadyShown: Boolean = false

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        loadCheckInInfo()
    }

    private fun markShownToday() {

        // Saves today's date as dd.MM.yyyy with a fixed locale. It then pushes the info and the
        // first seven days to the view, and subList needs at least seven days or it throws.
        storage.putString(
            "DAILY_WAS_SHOW",
            SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().time
            )
        )

        (view as DailyCheckInView?)?.onCheckInInfo(checkInInfo)
        (view as DailyCheckInView?)?.showDays(
            checkInInfo.days.subList(0, 7),
            checkInInfo.current,
            checkInInfo.checked
        )
    }

    override fun onStart() {
        super.onStart()
        if (!alreadyShown) {
            eventSink().track(DailyBonusEvent(DailyBonusStarted()))
        }
    }

    override fun refreshCheckInInfo() {
        eventSink().track(DailyBonusEvent(DailyBonusOpened()))
        alreadyShown = true
        // Captured so the coroutine body can reach the presenter's view.
        val context = this
        launchIn(dispatcherProvider.io()) {

            val isAnonymous = checkInInteractor.isAnonymousUser()

            // The view is touched only after switching back to the main dispatcher.
            withContext(dispatcherProvider.main()) {
                if (isAnonymous) {
                    (context.view as DailyCheckInView?)?.showLoginPrompt()
                } else {
                    (context.view as DailyCheckInView?)?.showCheckInFinished()
                }
            }
        }
    }

    override fun updateView() {
        advanceDay()
        eventSink().track(DailyBonusEvent(DailyBonusUpdated()))
        alreadyShown = false
    }

    override fun showCheckInOptions() {
        refreshCheckInInfo()
    }

    fun advanceDay() {

        // The finished state is shown only for a pending check-in that is already checked or past
        // the seventh day, for example current = 7. Otherwise the next day's progress is drawn.
        if (isPendingCheckIn() && (checkInInfo.checked || checkInInfo.current > 6)) {
            (view as DailyCheckInView?)?.showCheckInFinished()
        } else {
            markShownToday()
            updateProgress(checkInInfo.current + 1)
        }

    }

    fun updateProgress(day: Int) {

        // Progress grows by 0.165 per day after day one. Day 1 gives 0.03 and day 4 gives 0.495,
        // with previous 0.33. Days up to 2 use 0.03 as the previous value.
        val progress = if (day == 1) 0.03f else (day - 1) * 0.165f

        var previousProgress = 0.03f
        if (day > 2) {
            previousProgress = progress - 0.165f
        }

        (view as DailyCheckInView?)?.setProgress(day, progress, previousProgress)
    }
}
