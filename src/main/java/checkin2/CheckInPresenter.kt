/*
 * Drives the daily check-in screen. It loads the project on creation and holds back loading
 * check-in info until that finishes, then builds the day list with the project's currency and
 * pushes it to the view. After sign-in, while today is unchecked, it fetches the subscribe config
 * and either refreshes check-in info or asks the view for a requirements dialog. A pending
 * welcome-back bonus is shown once and cleared, and analytics events mark screen view and pause.
 */
package checkin2

import analytics11.DailyBonusData
import analytics11.DailyBonusEvent
import analytics11.DailyCheckinCloseEvent
import android.os.Bundle
import app.checkin2.CheckInPresenter as BaseCheckInPresenter
import app.core2.ScreenLifecycle
import app.daily.DailyModel
import dailyitems.DailyItemsBuilder
import dailyitems.DailyItemsInput
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.subscribe.data.CheckinRequirementsUI
import de.lanvivex.gamification.fragment.check.mvp.CheckInView
import app.ui.extensions2.applicationContextOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.callbacks.NotificationChecker

class CheckInPresenter(private val checkInEntryPoint: CheckInEntryPoint) :
    BaseCheckInPresenter<CheckInView>(
        checkInInteractor = checkInEntryPoint.bonusRepository,
        dispatcherProvider = checkInEntryPoint.projectStore
    ),
    ScreenLifecycle {

    /**
     * True only when the screen arguments set SHOW_SUBSCRIPTION_MODAL; it gates the
     * subscribe-config check in updateView and showCheckInOptions.
     */
    private val isAfterAuth: Boolean by argument(key = SHOW_SUBSCRIPTION_MODAL, default = false)
    /**
     * Holds the heading placeholder plus the built day items; it is kept between updates, so
     * updateView rebuilds it only when it is empty.
     */
    private val bonusItems = ArrayList<DailyModel>()
    /**
     * Set by the coroutine started in onCreated; rebuildItems reads its currency, so items must
     * not be built before that coroutine ends.
     */
    private lateinit var project: ProjectEntityUI
    /**
     * Handle of that load, which loadCheckInInfo joins before delegating to the base class.
     */
    private var projectLoad: Job? = null
    /**
     * Shown at most once by showWelcomeBackBonus, which then clears it.
     */
    var welcomeBackBonus: WelcomeBackBonusUI? = null

    fun getHeaderTitle() = DailyItemsBuilder.headerTitle()

    fun getBonusItems() = DailyItemsBuilder.defaultItems()

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BaseCheckInPresenter>.onCreated(savedInstanceState)

        projectLoad = launch(dispatcherProvider.main()) {
            project = checkInInteractor.checkInDelegate()
        }
    }

    /** The items show the project's currency, so the check-in info is asked for once the project is loaded. */
    override fun loadCheckInInfo() {
        launch(dispatcherProvider.main()) {
            projectLoad?.join()
            super.loadCheckInInfo()
        }
    }

    /**
     * Reuses the cached items unless none exist yet, then sends the info, the items and the button
     * state; the button is enabled only while today is unchecked.
     */
    override fun updateView() {
        rebuildItems()

        view?.onCheckInInfo(checkInInfo)
        view?.showBonusItems(bonusItems)

        view?.setButtonEnabled(enabled = !checkInInfo.checked)

        showWelcomeBackBonus()

        if (!checkInInfo.checked && isAfterAuth) {
            loadSubscribeConfig()
        }
    }

    /**
     * Unlike updateView, this always rebuilds the items from the current checkInInfo and sends no
     * info or button state.
     */
    override fun showCheckInOptions() {
        rebuildItems(true)

        view?.showBonusItems(bonusItems)

        showWelcomeBackBonus()

        if (!checkInInfo.checked && isAfterAuth) {
            loadSubscribeConfig()
        }
    }

    /**
     * Shows preloader slot 1 while fetching, and switches to the main dispatcher for all view work
     * afterwards.
     */
    fun loadSubscribeConfig() {
        view?.showPreloader(1)
        launch {
            val result = checkInEntryPoint.subscribeRepository.getSubscribeConfig()

            val requirements = result.requirements

            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(1)

                // With neither requirement set there is nothing to check, so check-in info is
                // refreshed directly.
                if (!requirements.pushRequired && !requirements.spamRequired) {
                    refreshCheckInInfo()
                } else {
                    // Notification state is read only when at least one requirement exists.
                    val isNotificationsEnabled = NotificationChecker.areNotificationsEnabled(context = applicationContextOf())

                    processRequirements(requirements, isNotificationsEnabled, result.isSubscribedToEmails)
                }
            }
        }
    }

    private fun rebuildItems(isForce: Boolean = false) {
        // isForce bypasses the cache; clearing first keeps items from being duplicated.
        if (bonusItems.isEmpty() || isForce) {
            bonusItems.clear()

            //should be 1st heading item
            bonusItems.add(DailyModel())


            // Built from the current checkInInfo and the loaded project's currency sign and side.
            val input = DailyItemsInput(
                days = checkInInfo.days,
                current = checkInInfo.current,
                checked = checkInInfo.checked,
                sign = project.currency.sign,
                isLeftSide = project.currency.isLeftSide
            )


            bonusItems.addAll(
                DailyItemsBuilder.buildItems(input)
            )

            view?.setHeaderTitle(DailyItemsBuilder.headerTitle())
        }
    }

    /**
     * Packs the current day's type and earned amount as strings, plus the display day, into the
     * bundle for the bonus screen.
     */
    fun passBonusArgs() {
        val args = Bundle()

        args.putString("BONUS_TYPE", getCurrentDay().type)
        args.putString("BONUS_COUNT", getCurrentDay().earned.toString())
        args.putInt("BONUS_DAY", getDisplayDay())

        view?.openBonusScreen(args)
    }

    private fun processRequirements(
        requirements: CheckinRequirementsUI,
        isNotificationsEnabled: Boolean,
        isEmailActive: Boolean
    ) {
        // Infix and binds tighter than ||, so this reads (push required and notifications off) or
        // (spam required and emails off); e.g. push required with notifications on, but spam
        // required without an email subscription, still shows the dialog.
        val isDialogRequired = !isNotificationsEnabled and requirements.pushRequired || !isEmailActive and requirements.spamRequired

        if (isDialogRequired) {
            // count is the amount earned on the current day,
            // checkInInfo.days[checkInInfo.current].
            view?.showRequirementsDialog(
                isEmailActive = isEmailActive,
                requirements = requirements,
                count = checkInInfo.days[checkInInfo.current].earned.toString()
            )
        } else {
            refreshCheckInInfo()
        }
    }

    fun showWelcomeBackBonus() {
        welcomeBackBonus?.let { bonus ->
            view?.showWelcomeBackBonusDialog(bonus)

            // Cleared after showing, so later view updates do not open the dialog again.
            welcomeBackBonus = null
        }
    }

    /**
     * Tracks a DailyBonusEvent built from default DailyBonusData.
     */
    fun logScreenView() {
        analytics.track(DailyBonusEvent(DailyBonusData()))
    }

    /**
     * Tracks the close event after the base pause handling has run.
     */
    override fun onPause() {
        super<BaseCheckInPresenter>.onPause()

        analytics.track(DailyCheckinCloseEvent())
    }

    companion object {
        const val SHOW_SUBSCRIPTION_MODAL = "show_subscription_modal"
    }
}
