package mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.checkin.models.CheckInDayUI
import de.lanvivex.domain.checkin.models.CheckInInfoUI

/**
 * What the daily check-in dialog shows: the day and earned bonus, the week row, the progress,
 * the celebration after a check-in, errors, and the screens it leaves for.
 */
interface DailyView : ScreenView {

    fun bindCheckInInfo(info: CheckInInfoUI)

    fun setCheckInData(list: List<CheckInDayUI>, currentDay: Int, currentDayIsAlreadyChecked: Boolean)

    fun animateProgress(checkInDay: Int, checkInDayProgress: Float, currentDayProgress: Float)

    fun startCelebration()

    fun openCheckInScreen()

    fun dismissAndRoute()

    fun showApiError(apiException: ApiException)

    fun provideContext(): Context?

    fun getBundle(): Bundle
}
