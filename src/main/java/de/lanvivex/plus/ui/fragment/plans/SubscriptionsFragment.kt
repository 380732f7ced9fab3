/*
 * Shows the subscription plans in a list and drives activation through the presenter. Three bundle
 * arguments set by newInstance are read lazily, so each is fetched on first use. onCreate hands
 * the router an activity result launcher. onViewCreated then builds the views, the plan adapter
 * and the annual-option modal, and M8 attaches that modal and passes the promotion plan id to the
 * presenter. If a current plan was passed, activate opens a change dialog whose answer logs an
 * event and may show annual options. Otherwise it subscribes the selected plan and navigates to
 * the profile.
 */
package de.lanvivex.plus.ui.fragment.plans

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.entity.plus.PlusPlan
import de.lanvivex.plus.analytics.event.PlusClickAGBEvent
import de.lanvivex.plus.analytics.event.change.PlusChangeConfirmEvent
import de.lanvivex.plus.analytics.event.change.PlusChangeNotNowEvent
import de.lanvivex.plus.analytics.event.change.PlusChangeViewEvent
import de.lanvivex.plus.analytics.screen.AccountPlusChangePackageScreen
import de.lanvivex.plus.ui.dialog.DialogSubscription
import de.lanvivex.plus.ui.view.modal.selectPlanModal.SelectAnnualOptionModal
import de.lanvivex.ui.component.fragment.MainFragment
import de.lanvivex.ui.component.modal.ModalView

import unnamed.ComponentViewModel
import unnamed.DialogResultObserver
import unnamed.FragmentMarker
import unnamed.FragmentSubscriptionsBinding
import unnamed.LinkTextUtils
import unnamed.MessageSource
import unnamed.OnItemSelectedListener
import unnamed.R
import unnamed.RouterCommand
import unnamed.SubscriptionPlansAdapter
import unnamed.SubscriptionsPresenter
import unnamed.SubscriptionsPresenterImpl
import unnamed.SubscriptionsView
import unnamed.ToastUtils
import unnamed.runDelayed
import unnamed.setSafeClickListener

@FragmentMarker
class SubscriptionsFragment :
    MainFragment<SubscriptionsPresenter, FragmentSubscriptionsBinding>(),
    SubscriptionsView {

    override val layoutId: Int = R.layout.fragment_subscriptions

    override val screen: AccountPlusChangePackageScreen = AccountPlusChangePackageScreen()

    /**
     * Assigned in setupBottomModal from onViewCreated, and read by M8 and showAnnualOptions.
     */
    private var bottomModal: SelectAnnualOptionModal by AutoClearedValue<SelectAnnualOptionModal>()

    /**
     * Falls back to false when the argument is missing. When it is true, setupViews shows a toast
     * one second after the views are set up.
     */
    private val subscribeCanceled: Boolean by lazy(BooleanBundleLookup(this, "subscribe_canceled", false))

    private var adapter: SubscriptionPlansAdapter by AutoClearedValue<SubscriptionPlansAdapter>()

    private val currentPlan: PlusPlan? by lazy(PlusPlanBundleLookup(this, "current_plan", null))
    /**
     * Uses -1 when no promotion id was passed, and M8 hands the value to presenter.setPlan in
     * either case.
     */
    private val promotionPlanId: Int by lazy(IntBundleLookup(this, "promotion_plan_id", -1))

    override fun showPlans(data: ArrayList<PlusPlan>) {
        binding.pdMain.visibility = View.VISIBLE
        binding.rlTermsAndCondition.visibility = View.VISIBLE

        adapter.addAll(data)
    }

    override fun M8() {
        super.M8()
        ModalView.builder()
            .with(g7())
            .translate(4)
            .from(R.id.containerModalUp)
            .content(bottomModal)
            .showOnBase(U7())

        presenter.setPlan(promotionPlanId)
    }

    /**
     * The value comes from the dialog result. True only logs the not-now event and returns. False
     * first opens the annual options and then logs the confirm event. Both events are skipped when
     * no current plan was passed.
     */
    private fun onChangeDialogDismissed(isNotNow: Boolean) {
        if (isNotNow) {
            currentPlan?.let {
                analytics.sendEvent(
                    PlusChangeNotNowEvent(it.id, it.idPriceOption)
                )
            }
            return
        }

        showAnnualOptions()

        currentPlan?.let {
            analytics.sendEvent(
                PlusChangeConfirmEvent(it.id, it.idPriceOption)
            )
        }
    }

    private fun setupBottomModal() {
        bottomModal = SelectAnnualOptionModal(requireContext())
    }

    private fun setupViews() {
        LinkTextUtils.makeClickable(
            binding.tvByPlacing,
            getString(R.string.atd_plus_general_terms_caption),
            View.OnClickListener {
                analytics.sendEvent(PlusClickAGBEvent(screen))
                val args = bundleOf("url" to 35, "title" to getString(R.string.atd_plus_agb))
                // The target is named by a class-name string, so renaming that class breaks this
                // link without a compile error.
                router.openFragment("de.lanvivex.aboutpage.fragment.about.AboutWebViewFragment", args)
            },
            R.color.text_grey_light
        )

        binding.btnActivate.setSafeClickListener {
            // A passed current plan sends the press to the change dialog, because openChangeDialog
            // returns Unit and the run branch never runs. Otherwise the selected plan, if any, is
            // subscribed, and navigateToProfile runs even when nothing is selected.
            currentPlan?.let {
                openChangeDialog()
            } ?: run {
                adapter.selectedPlan?.let {
                    presenter.subscribePlan(it.id)
                }

                presenter.navigateToProfile()
            }
        }

        if (subscribeCanceled) {
            binding.root.runDelayed(1000L) {
                ToastUtils.showToast(*MessageSource.messages(), context = m7())
            }
        }
    }

    override fun selectPlanAt(positionSelected: Int) {
        // Moves the selection first so that selectedPlan already reflects the new position when
        // the trial text is read from it.
        adapter.setSelectedPositionAndNotify(positionSelected)
        adapter.selectedPlan?.let { plan ->
            updateTrialText(plan)
        }
    }

    override fun showLoading(planId: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading(planId: Int) {
        binding.progress.visibility = View.GONE
    }

    override fun showAnnualOptions() {
        // Does nothing when no plan is selected, so both the dialog confirm path and the activity
        // result depend on an earlier selection.
        adapter.selectedPlan?.let {
            bottomModal.setAnnualOptions(it)
            bottomModal.setDefaultItem(it.defaultPlanPriceId)
            bottomModal.showModal()
        }
    }

    override fun navigateNext() {
        router.navigateTo(RouterCommand())
    }

    private fun openChangeDialog() {
        currentPlan?.let {
            analytics.sendEvent(PlusChangeViewEvent(it.id, it.idPriceOption))
        }

        // Registered before the dialog is shown, so the result keyed "dialog_subscription" can
        // reach onChangeDialogDismissed.
        DialogResultObserver(this, "dialog_subscription").onLandingCompleted { isNotNow ->
            onChangeDialogDismissed(isNotNow)
        }

        router.showDialog(DialogSubscription.newInstance(currentPlan))
    }

    override fun createToolbarOptions(): ComponentViewModel.ToolbarOptions {
        return super.createToolbarOptions()
            .title(getString(R.string.choose_your_package))
    }

    override fun createPresenter(): SubscriptionsPresenterImpl {
        return SubscriptionsPresenterImpl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment starts. Only result code 200 opens the annual options.
        router.setActivityResultLauncher(
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 200) {
                    showAnnualOptions()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews only installs listeners, so the adapter and modal can be assigned after it,
        // and both exist before any click reaches them.
        setupViews()
        setupPlansList()
        setupBottomModal()
    }

    companion object {
        fun newInstance(args: Bundle?) =
            SubscriptionsFragment().apply {
                arguments = args
            }
    }

    private fun setupPlansList() {
        // Starts with an empty list, and showPlans adds the presenter's plans later through
        // addAll.
        adapter = SubscriptionPlansAdapter(ArrayList(), currentPlan)
        adapter.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                adapter.getItem(position)?.let {
                    updateTrialText(it)
                }
            }
        })
        binding.rvPlans.adapter = adapter
    }

    private fun updateTrialText(plan: PlusPlan) {
        val textTrial = plan.trialText
        // Null or empty trial text removes the view from the layout with GONE. Otherwise the view
        // ends up visible with the plan's text.
        if (textTrial.isNullOrEmpty()) {
            binding.tvTrial.visibility = View.GONE
        } else {
            binding.tvTrial.apply {
                visibility = View.INVISIBLE
                text = plan.trialText
                visibility = View.VISIBLE
            }
        }
    }

}
