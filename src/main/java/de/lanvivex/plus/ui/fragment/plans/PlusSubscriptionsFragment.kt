/*
 * Fragment shows the subscription plans that the presenter supplies through showSubscriptions and
 * selectPlan, and keeps the trial text matched to the plan selected in the adapter. The activate
 * button takes one of two paths, chosen by the arguments. With a current_plan argument it opens
 * the subscription dialog and observes that dialog's Boolean result. Without one it hands the
 * selected plan's id to the presenter. On every resume the fragment tracks a page view and asks
 * the presenter to preselect the promotion plan. Terms, auth and modals are opened through the
 * injected router, using class-name routes and bundles.
 */
package de.lanvivex.plus.ui.fragment.plans

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.activityresult.ActivityResultListener
import plus2.PlusPlanListAdapter
import analytics5.AnalyticsController
import app.extensions.setOnClickAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.viewdelegates.FragmentAutoClearedProperty
import app.source.FlowSource
import dialogresult.FragmentResult
import plus.events.ActivatePackageEvent
import plus.events.ConfirmChangePackageEvent
import plus.events.NotNowChangePackageEvent
import javax.inject.Inject
import main.R as MainR
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import accountplus.ChangePackageItem
import app.plus.res.CircularScrollHelper
import plus.R
import delegates.fragmentPresenter
import app.scene.AuthScene
import app.snackbar.SnackbarBuilder
import app.snackbar.SnackbarPresenter
import plus.subscriptions.PlusPresenter
import plus.subscriptions.PlusSubscriptionsView
import analytics2.AgbClickEvent
import app.ui.text.setLinkText
import dagger.hilt.android.EntryPointAccessors
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import app.plus.databinding.SubPlansBinding
import de.lanvivex.domain.plus.data.PlusPlanUI as Plan

@AndroidEntryPoint
@RuntimeMarker
class PlusSubscriptionsFragment : Hilt_PlusSubscriptionsFragment<SubPlansBinding>(), PlusSubscriptionsView,
    ActivityResultListener {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    public override val layoutId: Int = R.layout.fragment_subscriptions

    /**
     * Assigned in setupRecyclerView during onViewCreated, so presenter callbacks that read it
     * (showSubscriptions, selectPlan, the getPlan calls) must arrive after the view is created.
     */
    var adapter: PlusPlanListAdapter
            by FragmentAutoClearedProperty()

    /**
     * One instance is reused for every page-view track in onResume.
     */
    private val pageViewEvent = ChangePackageItem()

    val presenter: PlusPresenter by fragmentPresenter { PlusPresenter(EntryPointAccessors.fromFragment(this, FlowSource::class.java)) }

    /**
     * Read once from the arguments. It is null when the key is missing or holds no PlusPlanUI, and
     * null sends onActivateClicked down the presenter path instead of the dialog.
     */
    private val currentPlan: PlusPlanUI? by lazy { arguments?.get("current_plan") as? PlusPlanUI }
    /**
     * Falls back to -1 when the argument is missing or is not an Int. The value is passed to
     * preselectPlan on each resume.
     */
    val promotionPlanId: Int by lazy { arguments?.get("promotion_plan_id") as? Int ?: -1 }

    private val navigator: AppRouter
        get() = navController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupRecyclerView, so the click handlers exist before the list is filled.
        // The adapter itself is only ready after the next call.
        setupButtons()
        setupRecyclerView()
        setupInsets()
    }

    private fun setupRecyclerView() {
        // Starts empty until showSubscriptions fills it. The subscriber refreshes the trial text
        // for the item at the reported position and ignores items that are not plans.
        adapter = PlusPlanListAdapter(arrayListOf(), currentPlan)
            .apply { setSubscriber { position -> (this.getItem(position) as? Plan)?.let(::updateTrialText) } }
        binding.subPlansList.adapter = adapter
    }

    fun setupButtons() {
        binding.byPlacingText.setLinkText(
            getString(R.string.atd_plus_general_terms),
            getString(R.string.atd_plus_general_terms_caption),
            true,
            { openTerms() }
        )
        binding.activateButton.setOnClickAction(::onActivateClicked)
    }

    private fun setupInsets() {
        binding.plusRootBox.setOnApplyInsetsListener(
            { view, windowInsets, initialPadding, unusedPadding ->
                // The bottom inset is only applied while the bottom navigation is not shown
                requireActivity().findViewById<BottomNavigationView>(MainR.id.bottomNavigation)?.let {
                    // Returning here leaves the padding untouched. If the bottom navigation view
                    // is not found at all, the inset is still applied.
                    if (it.isVisible)
                        return@setOnApplyInsetsListener
                }

                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Padding is built from the initial padding, not the current one, so repeated
                // inset passes do not add up. For example, initial 16 plus a 48 inset gives 64
                // every time.
                view.updatePadding(
                    bottom = initialPadding.bottom + insets.bottom
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Tracking waits until the view is attached, but preselectPlan below runs at once.
        view?.launchWhenAttached {
            analytics.track(pageViewEvent)
        }

        presenter.preselectPlan(promotionPlanId)
    }

    override fun getBundle(): Bundle {
        // Never returns null. Missing arguments give an empty bundle.
        return arguments ?: Bundle()
    }

    override fun getViewContext(): Context {
        return requireActivity()
    }

    override fun showSubscriptions(plans: MutableList<PlusPlanUI>) {
        binding.scrollView.visibility = View.VISIBLE
        binding.activateCard.visibility = View.VISIBLE
        // The plans are copied into a MutableList<Any> for the adapter. The scroll view and card
        // are shown first.
        adapter.setItems(plans.toMutableList<Any>())
    }

    override fun selectPlan(planIndex: Int) {
        adapter.selectDefault(planIndex)
        // Nothing is updated if the adapter reports no selected plan after the default selection.
        adapter.getPlan()?.let(::updateTrialText)
    }

    fun updateTrialText(plan: PlusPlanUI) {
        // Null or empty text uses GONE, so the view takes up no space.
        if(plan.trialText.isNullOrEmpty()){
            binding.trialText.visibility = View.GONE
            return
        }
        binding.trialText.run {
            visibility = View.INVISIBLE
            setText(plan.trialText)
            visibility = View.VISIBLE
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // The presenter is notified for every result, whatever the request and result codes.
        // Missing extras become an empty bundle, so the flag reads false.
        presenter.onPlanSelected()
        val extras: Bundle = data.extras ?: bundleOf()
        if (extras.getBoolean("subscribe_after_registration", false)) {
            // The same extras are passed on unchanged to the post-registration sheet.
            navController.navigate("de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment", extras)
        }
    }

    override fun createToolbarBuilder(): ToolbarData.Builder {
        val currentTitle = getString(R.string.choose_your_package)
        return super.createToolbarBuilder().setTitle(currentTitle)
    }

    override fun showProgress(messageId: Int) {
        // Both configureBuilder overloads anchor the snackbar to this fragment's root view.
        SnackbarPresenter.create { configureBuilder(this, messageId) }.show()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create { configureBuilder(this, message) }.show()
    }

    private fun onActivateClicked() {
        if (currentPlan != null)
        showSubscriptionDialog()
        else {
            // The plan id, not its list position, goes into currentIndex. With no selected plan,
            // currentIndex keeps its old value and trackAndContinue still runs.
            adapter.getPlan()?.let { presenter.currentIndex = it.id }
            presenter.trackAndContinue()
        }
    }

    override fun hideLoading() {
        // The router history is cleared whenever the presenter ends loading.
        navController.clearHistory()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Circular scrolling is enabled again on the list after each configuration change.
        with(CircularScrollHelper) { binding.subPlansList.enableCircularScroll() }
    }

    override fun openAnnualOptionModal() {
        // Uses the adapter's selected plan, not currentPlan, and does nothing when none is
        // selected.
        adapter.getPlan()?.let {
            navController.navigate(
                "de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment",
                bundleOf("PLUS_PLAN" to it)
            )
        }
    }

    override fun openSubscribeScreen() {
        // The origin name travels in the bundle handed to AuthScene.
        val bundle = bundleOf("ARG_ORIGIN_SCREEN_NAME" to "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment")
        navigator.push(AuthScene(bundle))
    }

    /**
     * The progress value is ignored. Only visibility changes, here and in hidePreloader.
     */
    override fun showPreloader(progress: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(progress: Int) {
        binding.preloader.visibility = View.GONE
    }

    private fun configureBuilder(builder: SnackbarBuilder, messageId: Int) {
        builder.setView(binding.root)
        builder.setAnchored(true)
        builder.setMessageRes(messageId)
    }

    private fun configureBuilder(builder: SnackbarBuilder, message: String?) {
        builder.setView(binding.root)
        builder.setAnchored(true)
        builder.setMessage(message)
    }

    fun showSubscriptionDialog() {
        currentPlan?.let {
            analytics.track(ActivatePackageEvent(it.id, it.idPriceOption))
        }
        // The result observer is registered before the dialog is opened.
        FragmentResult(this, "dialog_subscription").observe { result: Boolean ->
            onAnnualOptionChosen(result)
        }

        navigator.navigate(
            "de.lanvivex.plus.ui.dialog.DialogSubscription",
            bundleOf("current_plan" to currentPlan)
        )
    }

    /**
     * A true result only tracks NotNowChangePackageEvent. A false result opens the annual option
     * modal for the adapter's selected plan, then tracks ConfirmChangePackageEvent for
     * currentPlan.
     */
    private fun onAnnualOptionChosen(isAnnual: Boolean) {
        if (isAnnual) {
            currentPlan?.let {
                analytics.track(
                    NotNowChangePackageEvent(
                        it.id,
                        it.idPriceOption
                    )
                )
            }
        } else {
            openAnnualOptionModal()
            currentPlan?.let {
                analytics.track(
                    ConfirmChangePackageEvent(
                        it.id,
                        it.idPriceOption
                    )
                )
            }
        }
    }

    private fun openTerms() {
        analytics.track(AgbClickEvent())
        // The page number and localized title are the only arguments the info page receives from
        // here.
        val extra = bundleOf(
            "page" to 35,
            "title" to getString(R.string.atd_plus_agb)
        )
        navigator.navigate("de.lanvivex.aboutpage.fragment.info.InfoPageFragment", extra)
    }

    companion object

}
