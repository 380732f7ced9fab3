/*
 * Dialog for the weekly daily check-in that implements DailyView, so the presenter built from the
 * injected use case and dispatcher provider drives it through the bind, animate, preloader and
 * error callbacks. The view forwards the close and check-in clicks. When the week widget reports
 * finishing, it reads the current day from the presenter and opens the congrats dialog.
 */
package de.lanvivex.gamification.dialog.daily

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import checkin.CheckInUseCase
import de.lanvivex.core.net.ApiException
import dispatchers.DispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogDailyBinding
import de.lanvivex.domain.checkin.models.CheckInDayUI
import de.lanvivex.domain.checkin.models.CheckInInfoUI
import de.lanvivex.ui.component.dialog.DlgFragment
import delegates.fragmentPresenter
import app.extensions.setOnClickAction
import extensions.viewBinding
import gamification.R
import javax.inject.Inject
import mvp.DailyView
import mvp.DailyWeekPresenter
import app.navigation3.AppRouter
import app.dialog2.DialogDismissAction
import app.scene.AuthScene

@AndroidEntryPoint(DlgFragment::class)
class DailyDialog : Hilt_DailyDialog(R.layout.dialog_daily), DailyView {

    @Inject
    lateinit var route: AppRouter

    @Inject
    lateinit var checkInInteractor: CheckInUseCase

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    private val presenter by fragmentPresenter { DailyWeekPresenter(checkInInteractor, dispatcherProvider) }

    private val binding by viewBinding(DialogDailyBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun bindCheckInInfo(info: CheckInInfoUI) {
        // current is a zero-based index shown one-based, so current 0 reads as day 1.
        binding.tvBonusDay.text = getString(R.string.count_bonus_day, info.current.plus(1))
        // current must be a valid index into days, or this throws.
        binding.tvEarned.text = info.days[info.current].earned.toString()
    }

    fun finish() {
        dismissAllowingStateLoss()
        // Calls onCancel by hand so the close button also sends the dismiss result; requireNotNull
        // throws if no dialog is attached.
        onCancel(requireNotNull(dialog))
    }

    override fun openCheckInScreen() {
        route.navigate("de.lanvivex.gamification.fragment.check.CheckInFragment")
    }

    override fun dismissAndRoute() {
        dismiss()
        // Passes this dialog's class name as the origin screen name.
        route.push(AuthScene(bundleOf("ARG_ORIGIN_SCREEN_NAME" to "de.lanvivex.gamification.dialog.daily.DailyDialog")))
    }

    override fun animateProgress(checkInDay: Int, checkInDayProgress: Float, currentDayProgress: Float) {
        binding.lavProgress.apply {
            // Bounds playback between today's progress and the check-in day's, starting at
            // today's.
            setMinAndMaxProgress(currentDayProgress, checkInDayProgress)
            progress = currentDayProgress

            // Stops the animation once it reaches the progress of the check-in day
            addAnimatorUpdateListener {
                // Compares at hundredths with truncation: if checkInDayProgress is 0.42, an
                // animated 0.425 gives 42 == 42 and stops the animation; a non-Float value counts
                // as 1f.
                if ((it.animatedValue as? Float ?: 1f).times(100).toInt() == checkInDayProgress.times(100).toInt()) {
                    binding.lavProgress.cancelAnimation()
                }
            }
            // On check-in day 1 nothing plays, so the bar stays at currentDayProgress.
            if (checkInDay != 1) {
                playAnimation()
            }
        }
    }

    override fun setCheckInData(list: List<CheckInDayUI>, currentDay: Int, currentDayIsAlreadyChecked: Boolean) {
        binding.checkInWeek.setData(list, currentDay, currentDayIsAlreadyChecked)
    }

    override fun startCelebration() {
        binding.checkInWeek.playAnimation()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Does not call super; it only reports the dismissal, keyed by this class name.
        DialogDismissAction(this).sendResult("de.lanvivex.gamification.dialog.daily.DailyDialog")
    }

    override fun onPause() {
        super.onPause()
        binding.lavProgress.pauseAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun showPreloader(preloaderType: Int) {
        // Type 0 toggles the preloader view and type 1 the check-in button's loading state; other
        // values are ignored.
        when (preloaderType) {
            0 -> binding.preloader.isVisible = true
            1 -> binding.btnCheckIn.setLoading(true)
        }
    }

    override fun hidePreloader(preloaderType: Int) {
        when (preloaderType) {
            0 -> binding.preloader.isVisible = false
            1 -> binding.btnCheckIn.setLoading(false)
        }
    }

    override fun showApiError(apiException: ApiException) {
        // Prefers the first listed error message, then the exception's own message; with neither,
        // no toast is shown.
        if (apiException.errors.isNotEmpty()) {
            Toast.makeText(requireActivity(), apiException.errors.first().message, Toast.LENGTH_SHORT).show()
        } else if (apiException.message?.isNotEmpty() == true) {
            Toast.makeText(requireActivity(), apiException.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun provideContext(): Context? = context

    /**
     * Returns an empty Bundle when the dialog has no arguments, never null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    private fun setupClickListeners() {
        binding.apply {
            ibClose.setOnClickAction { finish() }
            btnCheckIn.setOnClickAction { presenter.checkIn() }

            checkInWeek.setFinishListener {
                val currentDay = presenter.getCurrentDay()
                // The BONUS_TYPE and BONUS_COUNT keys match what CheckInCongratsDialog reads;
                // earned becomes a string here because that dialog accepts only String values.
                route.navigate("de.lanvivex.gamification.dialog.congrats.CheckInCongratsDialog", Bundle().apply {
                    putString("BONUS_TYPE", currentDay.type)
                    putString("BONUS_COUNT", currentDay.earned.toString())
                    putInt("BONUS_DAY", presenter.getDisplayDay())
                })
            }
        }
    }

    companion object
}
