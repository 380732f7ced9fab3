package mvp

import android.os.Bundle
import app.core2.BasePresenter
import checkin.CheckInUseCase
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.checkin.models.CheckInDayUI
import de.lanvivex.domain.checkin.models.CheckInInfoUI
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * The daily check-in dialog: loads the week's check-in info, shows the day, the week row and
 * the progress, and checks the customer in (an anonymous customer is sent to sign in first; a
 * day already checked opens the check-in screen).
 */
class DailyWeekPresenter(
    private val checkInInteractor: CheckInUseCase,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter<DailyView>() {

    private lateinit var checkInInfo: CheckInInfoUI

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        loadCheckInInfo()
    }

    private fun loadCheckInInfo() {
        view?.showPreloader(0)
        launchTask(dispatcherProvider.io()) {
            val result = checkInInteractor.fetchCheckInInfo()
            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(0)
                result.onSuccess {
                    checkInInfo = it
                    updateView()
                }.onFailure { showError(it) }
            }
        }
    }

    private fun updateView() {
        view?.bindCheckInInfo(checkInInfo)
        view?.setCheckInData(checkInInfo.days.subList(0, 7), checkInInfo.current, checkInInfo.checked)
        updateProgress(checkInInfo.current + 1)
    }

    /**
     * Examples: day 1 gives 0.03 with previous 0.03. Day 2 gives 0.165 with previous 0.03. Day
     * 7 gives 0.99 with previous 0.825.
     */
    private fun updateProgress(day: Int) {
        val progress = if (day == 1) 0.03f else (day - 1) * 0.165f
        val previousProgress = if (day > 2) progress - 0.165f else 0.03f
        view?.animateProgress(day, progress, previousProgress)
    }

    fun checkIn() {
        launchTask(dispatcherProvider.io()) {
            if (checkInInteractor.isAnonymousUser()) {
                withContext(dispatcherProvider.main()) { view?.dismissAndRoute() }
                return@launchTask
            }
            if (::checkInInfo.isInitialized && checkInInfo.checked) {
                withContext(dispatcherProvider.main()) { view?.openCheckInScreen() }
                return@launchTask
            }
            withContext(dispatcherProvider.main()) { view?.showPreloader(1) }
            val result = checkInInteractor.checkIn()
            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(1)
                result.onSuccess { view?.startCelebration() }.onFailure { showError(it) }
            }
        }
    }

    private fun showError(error: Throwable) {
        (error as? ApiException)?.let { view?.showApiError(it) }
    }

    /** current is a zero-based index, so current 2 is shown as day 3. */
    fun getDisplayDay(): Int = checkInInfo.current + 1

    /** current must be a valid index into days. */
    fun getCurrentDay(): CheckInDayUI = checkInInfo.days[checkInInfo.current]
}
