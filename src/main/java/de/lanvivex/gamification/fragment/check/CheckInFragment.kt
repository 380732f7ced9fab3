/*
 * Shows the daily check-in screen: a four-column grid of bonus items, an earned-points counter and
 * a check-in button, driven by the presenter through the CheckInView callbacks. onViewCreated
 * builds the grid and the button handler, and onResume tracks the screen and reloads check-in
 * info. The button's checked state gates checking in: setButtonEnabled sets it, a tap while
 * checked starts the subscribe-config flow, and onCheckInStarted clears it. Other screens open by
 * class name through the injected router, with arguments in bundles.
 */
package de.lanvivex.gamification.fragment.check

import app.activityresult.ActivityResultListener
import analytics5.AnalyticsController
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.screens2.DailyBonusScreen
import app.checkin.res.LayoutRes as CheckInLayouts
import checkin.CheckInStateListener
import app.checkin.res.StringRes as CheckInStrings
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.checkin.models.CheckInInfoUI
import de.lanvivex.domain.subscribe.data.CheckinRequirementsUI
import app.animation2.PlatformAnimationAdapter as CheckInAdapter
import app.gamification.binding.FragmentCheckInBinding
import checkin2.CheckInEntryPoint
import checkin2.CheckInPresenter
import de.lanvivex.gamification.fragment.check.mvp.CheckInView
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.viewdelegates.FragmentAutoClearedProperty
import dagger.hilt.android.EntryPointAccessors
import extensions.viewBinding as fragmentViewBinding
import app.extensions.setOnClickAction
import app.daily.DailyModel
import javax.inject.Inject
import listeners.ActionListener
import app.navigation3.AppRouter
import app.ui.extensions2.fragmentPresenter
import app.resources8.StringResources
import app.resources8.IdResources as MenuResources
import app.screen.ScreenInfo2 as ScreenInfo
import snackbar.SnackbarBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.launchWhenAttached

class CheckInFragment : Hilt_CheckInFragment(CheckInLayouts.fragment_check_in), CheckInView, ToolbarHost, ActivityResultListener {

    private val binding by fragmentViewBinding(CheckInBindingFunction)
    internal val presenter by fragmentPresenter(::createPresenter)
    @Inject
    lateinit var analytics: AnalyticsController
    /**
     * Grid adapter, assigned in initRV during onViewCreated.
     */
    private var adapter by FragmentAutoClearedProperty<CheckInAdapter>()
    private val lifecycleHelper: ScreenInfo = DailyBonusScreen()
    /**
     * Supplies toolbar() and fills the toolbar through the companion's configureToolbar.
     */
    private val toolbarBinder: ToolbarBinder = ToolbarBinder(this) { builder -> configureToolbar(this, builder) }
    /**
     * Same router instance as navController, read on each access.
     */
    val navigator: AppRouter
        get() = navController
    @Inject
    lateinit var navController: AppRouter

    override fun showRequirementsDialog(
        isNewsletterSubscribed: Boolean,
        requirementsUI: CheckinRequirementsUI,
        reward: String
    ) {
        // Dropping the flag from the fragment arguments means later reads of getBundle or
        // arguments no longer see it.
        arguments?.remove("show_subscription_modal")
        navigator.navigate(
            "de.lanvivex.gamification.fragment.subscribe.SubscribeToEarnFragment",
            bundleOf(
                "reward" to reward,
                "email_subscription" to isNewsletterSubscribed,
                "email_subscription_required" to requirementsUI.spamRequired,
                "email_push_required" to requirementsUI.pushRequired
            )
        )
    }

    override fun openBonusScreen(args: Bundle) {
        navigator.navigate("de.lanvivex.gamification.dialog.congrats.CheckInCongratsDialog", args)
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message).show()
    }

    override fun showBonusItems(models: ArrayList<DailyModel>) {
        adapter.setItems(models.toList<Any>())
    }

    override fun showWelcomeBackBonusDialog(welcomeBackBonusUI: WelcomeBackBonusUI) {
        navigator.navigate(
            "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog",
            Bundle().apply {
                putParcelable("arg_popup_info", welcomeBackBonusUI)
            }
        )
    }

    /**
     * Type 0 shows the full preloader and disables the button; type 1 only puts the button into
     * its loading state; other values do nothing.
     */
    override fun showPreloader(type: Int) {
        when (type) {
            0 -> {
                binding.pvPreloader.isVisible = true
                binding.btnCheckIn.isEnabled = false
            }

            1 -> {
                binding.btnCheckIn.setLoading(true)
            }
        }
    }

    /**
     * Scrolls the grid to adapter position day; position 0 is the full-width first item.
     */
    override fun setHeaderTitle(day: Int) {
        binding.rvCheckIn.scrollToPosition(day)
    }

    override fun onCheckInInfo(checkInInfo: CheckInInfoUI) {
        binding.tvCountBonus.text = checkInInfo.earned.toString()
    }

    /**
     * The click handler reads this checked flag: true lets a tap start the check-in flow, false
     * shows the already-received dialog.
     */
    override fun setButtonEnabled(isEnable: Boolean) {
        binding.btnCheckIn.isChecked = isEnable
    }

    /**
     * Reverses showPreloader for the same type; the final setLoading(false) runs for every type,
     * including unknown ones.
     */
    override fun hidePreloader(type: Int) {
        when (type) {
            0 -> {
                binding.btnCheckIn.isEnabled = true
                binding.pvPreloader.isGone = true
            }

            1 -> {
                binding.btnCheckIn.setLoading(false)
            }
        }
        binding.btnCheckIn.setLoading(false)
    }

    /**
     * Clearing isChecked makes any further tap open the already-received dialog until
     * setButtonEnabled(true) is called again.
     */
    override fun onCheckInStarted() {
        // Reset the check-in success state
        binding.btnCheckIn.isChecked = false
        
        // Update the current day indicator
        adapter.updateCurrentPosition(presenter.getHeaderTitle())
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking waits until the view is attached; loading check-in info runs on every
        // resume, not only on first display.
        view?.launchWhenAttached {
            analytics.trackScreen(lifecycleHelper)
        }
        presenter.loadCheckInInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupCheckInButton()
        // Each check-in state change reported by the listener refreshes the check-in info.
        CheckInStateListener(this).observe { isChecked ->
            presenter.refreshCheckInInfo()
        }

        // When arguments exist, removing the flag mutates them, so recreating the view does not
        // open the bottom sheet a second time; the remaining arguments go along to it.
        val args = arguments ?: bundleOf()
        if (args.getBoolean("subscribe_after_registration", false)) {
            args.remove("subscribe_after_registration")
            navController.navigate(
                "de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment",
                args
            )
        }
    }

    private fun setupCheckInButton() {
        binding.btnCheckIn.setOnClickAction {
            // Checked means a check-in is available, so the tap logs the view and loads the
            // subscribe config; otherwise the already-received dialog is shown.
            if (binding.btnCheckIn.isChecked) {
                presenter.logScreenView()
                presenter.loadSubscribeConfig()
            }  else {
                showAlreadyReceivedDialog()
            }
        }
    }

    private fun initViews() {
        initRV()
    }

    private fun initRV() {

        // Any item action only asks the presenter to pass bonus arguments; position and item are
        // ignored.
        adapter = CheckInAdapter(object : ActionListener {

            override fun onAction(position: Int, item: Any?) {
                presenter.passBonusArgs()
            }
        })

        // Four columns; auto-measure lets the RecyclerView size itself to its content.
        val manager = object : GridLayoutManager(requireContext(), 4) {
            override fun isAutoMeasureEnabled(): Boolean {
                return true
            }
        }

        // The first item takes the whole row
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Example with 9 items: position 0 fills all 4 spans, then positions 1-4 and 5-8 each
            // fill a row of four.
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    manager.spanCount
                } else {
                    1
                }
            }
        })

        binding.rvCheckIn.apply {
            this.layoutManager = manager
            this.adapter = this@CheckInFragment.adapter
        }

        adapter.setItems(presenter.getBonusItems().toList<Any>())
    }

    /**
     * Shown from the button handler when the button is not checked; title and message go to the
     * generic alert dialog as bundle strings.
     */
    fun showAlreadyReceivedDialog() {
        val args = Bundle().apply {
            putString("dialog_title", getString(CheckInStrings.bonus_already_received))
            putString("dialog_message", getString(CheckInStrings.pls_return_tomorrow))
        }
        navigator.navigate("de.lanvivex.ui.component.dialog.AlertDialog", args)
    }

    override fun getHostContext(): Context = requireActivity()

    /**
     * Reloads check-in info for any result, then stores a welcome-back bonus on the presenter only
     * when the extras carry one; nothing is shown here.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        presenter.loadCheckInInfo()
        data.extras?.let {
            // API 33 and up use the typed getParcelable; older releases fall back to the
            // deprecated untyped call.
            val models = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("welcome_back_bonus", WelcomeBackBonusUI::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<WelcomeBackBonusUI>("welcome_back_bonus")
            }
            models?.let {
                presenter.welcomeBackBonus = it
            }
        }

    }

    /**
     * Returns the fragment arguments, or a new empty bundle that is not attached to the fragment,
     * so changes to it are lost.
     */
    override fun getBundle(): Bundle {
        return arguments ?: Bundle()
    }

    override fun toolbar(): ToolbarController = toolbarBinder

    /**
     * The provider argument is not used; the presenter gets its dependencies from the Hilt entry
     * point resolved for this fragment.
     */
    private fun createPresenter(provider: Fragment): CheckInPresenter =
        CheckInPresenter(
            EntryPointAccessors.fromFragment(this, CheckInEntryPoint::class.java)
        )

    private companion object {

        // Sets the info menu item, title, tint and type; the menu callback's onNavigationClick
        // opens the info page with the rules title.
        private fun configureToolbar(
            fragment: CheckInFragment,
            builder: ToolbarData.Builder
        ): ToolbarData.Builder {
            return builder
                .setMenuId(StringResources.info)
                .addMenuItems(
                    listOf(MenuResources.action_info),
                    listOf(object : ToolbarData.Callback {
                        override fun onNavigationClick() {
                            val args = Bundle().apply {
                                putInt("page", 36)
                                putString("title", fragment.getString(CheckInStrings.rules))
                            }
                            fragment.navigator.navigate(
                                "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                                args
                            )
                        }
                    })
                )
                .setTitle(fragment.getString(CheckInStrings.daily_check))
                .setTint(android.R.attr.colorControlActivated)
                .setType(0)
        }

        // Binding factory for viewBinding; bind attaches to the given view and does not inflate a
        // new one.
        private object CheckInBindingFunction : (View) -> FragmentCheckInBinding {
            override fun invoke(view: View): FragmentCheckInBinding = FragmentCheckInBinding.bind(view)
        }
    }
}
