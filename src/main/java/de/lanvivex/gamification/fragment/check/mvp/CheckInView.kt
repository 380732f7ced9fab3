package de.lanvivex.gamification.fragment.check.mvp

import android.content.Context
import android.os.Bundle
import app.checkin2.CheckInCallbacks
import app.daily.DailyModel
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.subscribe.data.CheckinRequirementsUI

/** The check-in screen as checkin2.CheckInPresenter drives it. */
interface CheckInView : CheckInCallbacks {

    fun showBonusItems(items: ArrayList<DailyModel>)

    /** Scrolls the day list to the adapter position of the current day. */
    fun setHeaderTitle(position: Int)

    /** True while today's check-in is still to be done. */
    fun setButtonEnabled(enabled: Boolean)

    fun openBonusScreen(args: Bundle)

    fun showRequirementsDialog(isEmailActive: Boolean, requirements: CheckinRequirementsUI, count: String)

    fun showWelcomeBackBonusDialog(bonus: WelcomeBackBonusUI)

    fun getHostContext(): Context

    fun getBundle(): Bundle
}
