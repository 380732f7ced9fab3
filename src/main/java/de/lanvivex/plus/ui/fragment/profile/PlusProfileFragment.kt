/*
 * Shows the user's current Plus subscription: plan name, price, type, expiry date, a snapping
 * carousel of plan features, and the actions to change package, cancel, upgrade or reactivate.
 * onViewCreated prepares the carousel and then calls presenter.onResume; each plan that arrives
 * through onPlanDetails fills the views, rebinds the click handlers, passes its price option to
 * PlusPlanSelector and records whether it is a trial. Cancelling is a round trip: the click
 * registers an observer for the "cancel_subscription" result, opens DialogCancelSubscription, and
 * on confirmation asks the presenter to cancel. showSubscriptionCancelled then reads the stored
 * trial flag to choose its message before leaving this screen.
 */
package de.lanvivex.plus.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import accountplus.PlusUserItem
import dialogresult.FragmentResult
import analytics5.Analytics
import analytics.cancelsubs.CancelSubscriptionClickEvent
import analytics.cancelsubs.CancelSubscriptionConfirmEvent
import analytics.cancelsubs.CancelSubscriptionConfirmRefundEvent
import analytics.cancelsubs.CancelSubscriptionNotNowEvent
import plus.events.ChangePackageEvent
import app.compat.BundleFactory
import databinding.PlusProfileBinding
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.plus.R
import de.lanvivex.plus.adapter.CardBenefitsAdapter
import de.lanvivex.plus.ui.dialog.DialogCancelSubscription
import de.lanvivex.plus.ui.fragment.info.PlusInfoFragment
import de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment
import de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment
import de.lanvivex.ui.component.toolbar.ToolbarData
import dimension.DimensionConverter
import app.extensions.setOnClickAction
import app.extensions.formatDate
import javax.inject.Inject
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.pager.EdgeSpacingDecoration
import app.plancache.PlanCache
import entrypoints.entryPoint
import app.ui.extensions2.fragmentPresenter
import app.analytics.plus4.PlusReactivateClickEvent
import app.plus3.PlusPlanSelector
import app.snackbar.SnackbarPresenter
import app.source.FlowSource
import app.plus.subscription.PlusSubscriptionState
import app.tracking.events3.PlusUpgradeYearClickEvent
import app.viewdelegates.FragmentAutoClearedProperty
import app.ui.extensions.runWhenAttached

@RuntimeMarker
class PlusProfileFragment :
    Hilt_PlusProfileFragment<PlusProfileBinding>(),
    PlusProfileView {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Assigned in setupRecyclerView on every view creation; onPlanDetails replaces its items, so
     * that setup has to run before any plan is shown.
     */
    private var adapter: CardBenefitsAdapter
            by FragmentAutoClearedProperty()
    /**
     * Holds the trial flag of the last plan given to onPlanDetails; it stays false if no plan has
     * been shown, and then the regular cancellation message is used.
     */
    private var trial: Boolean = false
    /**
     * A single tracking item built once and sent again on every resume.
     */
    private val trackedView = PlusUserItem()

    override val layoutId = R.layout.fragment_plus_profile
    /**
     * Created on first access, with the FlowSource entry point handed to the presenter.
     */
    val presenter by fragmentPresenter(
        presenterFactory = {
            PlusProfilePresenter(
                entryPoint(FlowSource::class.java)
            )
        }
    )

    override fun createToolbarBuilder(): ToolbarData.Builder =
        super.createToolbarBuilder().setTitle(getString(R.string.title_lanvivex_plus))

    override fun hidePreloader(screen: Int) {
        binding.preloader.visibility = View.GONE
    }

    override fun showPreloader(screen: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    override fun showProgress(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessageRes(message)
        }.show()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    /**
     * Example: with ignorePlusPromotion true the user goes to PlusSubscriptionsFragment, otherwise
     * to PlusInfoFragment; both receive subscribe_canceled = true.
     */
    override fun showSubscriptionCancelled(ignorePlusPromotion: Boolean) {
        val message = if(trial){
            getString(R.string.atd_plus_free_trial_cancelled)
        } else {
            getString(R.string.atd_plus_subscription_cancelled)
        }
        showMessage(message)
        // This screen is left first, and only then is the next screen opened with the cancellation
        // flag.
        navigator.doBack()
        val data = BundleFactory.create("subscribe_canceled" to true)
        val destination = if (ignorePlusPromotion) {
            PlusSubscriptionsFragment::class.java.name
        } else {
            PlusInfoFragment::class.java.name
        }
        navigator.navigate(destination, data)
    }

    override fun getActivityContext(): Context = requireActivity()

    /**
     * Never null: a fragment without arguments yields an empty Bundle.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        // Tracking waits until the view is attached; if the view is already gone, nothing is
        // tracked.
        view?.runWhenAttached {
            analytics.track(trackedView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Called only after the carousel and its adapter exist, so plan data reaching
        // onPlanDetails has somewhere to go; it runs again each time the view is recreated.
        presenter.onResume()
    }

    private fun setupRecyclerView() {
        // 6 dp converted to whole pixels, e.g. 12 px on a screen with density 2.
        val margin = DimensionConverter.dpToPx(6, requireContext()).toInt()
        // Starts empty; the features arrive later in onPlanDetails.
        adapter = CardBenefitsAdapter(mutableListOf(), 1)
        binding.rvBenefits.addItemDecoration(EdgeSpacingDecoration(margin))
        binding.rvBenefits.setHasFixedSize(true)
        // Makes the carousel stop on one card per swipe.
        PagerSnapHelper().attachToRecyclerView(binding.rvBenefits)
        binding.rvBenefits.setAdapter(adapter)
    }

    private val navigator: AppRouter
        get() = navController


    /**
     * The handlers bound here capture this plan, so each new plan rebinds them with its own id and
     * price option.
     */
    override fun onPlanDetails(details: PlusPlanUI) {
        showStatus(details)
        bindActions(details)
        bindPlanDetails(details)
        PlusPlanSelector(this).sendResult(details.idPriceOption)
        trial = details.isTrial

        // The features are copied into a new ArrayList that replaces the adapter's whole list.
        adapter.items = details.features.toCollection(ArrayList())
    }

    fun bindActions(current: PlusPlanUI) {
        binding.btnChangePackage.setOnClickAction {
            analytics.track(ChangePackageEvent(current.id, current.idPriceOption))
            navigator.navigate(
                PlusSubscriptionsFragment::class.java.name,
                BundleFactory.create("current_plan" to current)
            )
        }

        // The observer is registered before the dialog opens, so the dialog's answer has a
        // listener when it comes back.
        binding.tvCancelSubscription.setOnClickAction {
            // The dialog reports whether the user decided to keep the subscription
            FragmentResult(this, "cancel_subscription").observe { keepSubscription ->
                if (keepSubscription) {
                    analytics.track(CancelSubscriptionNotNowEvent(current.id, current.idPriceOption))
                } else {
                    presenter.cancelSubscription()
                    // Free-cancelable plans are tracked as a refund confirmation, all others as a
                    // plain confirmation; cancellation is requested in both cases.
                    if (current.isFreeCancelable) {
                        analytics.track(CancelSubscriptionConfirmRefundEvent(current.id, current.idPriceOption))
                    } else {
                        analytics.track(CancelSubscriptionConfirmEvent(current.id, current.idPriceOption))
                    }
                }
            }
            // The click is tracked only when a cached prices plan exists, and with that plan's id
            // rather than the current price option.
            PlanCache.loadPricesPlan()?.let { plusCard ->
                analytics.track(CancelSubscriptionClickEvent(current.id, plusCard.id))
            }
            navigator.navigate(
                DialogCancelSubscription::class.java.name,
                BundleFactory.create("current_plan" to current)
            )
        }

        binding.tvUpgradeOption.setOnClickAction {
            // Only UPGRADABLE and CANCELED are tracked, but the annual-option modal opens in every
            // state; showStatus hides this button in the other states.
            val state = PlusSubscriptionState.of(current)
            when(state){
                PlusSubscriptionState.UPGRADABLE -> {
                    analytics.track(PlusUpgradeYearClickEvent(current.id, current.idPriceOption))
                }

                PlusSubscriptionState.CANCELED -> {
                    analytics.track(PlusReactivateClickEvent(current.id, current.idPriceOption))
                }
                else -> Unit
            }

            navigator.navigate(
                SelectAnnualOptionModalFragment::class.java.name,
                BundleFactory.create("PLUS_PLAN" to current)
            )
        }
    }

    fun showStatus(details: PlusPlanUI) = with(binding) {
        planContainer.visibility = View.VISIBLE
        detailsContainer.visibility = View.VISIBLE
        // A plan that is already canceled offers no cancel link.
        val cancelVisibility = if (!details.isCanceled) View.VISIBLE else View.GONE
        tvCancelSubscription.visibility = cancelVisibility
        tvFreeTrial.visibility = if (details.isTrial) View.VISIBLE else View.GONE

        tvUpgradeOption.apply {
            // Same state mapping as the click handler: UPGRADABLE shows the one-year upgrade text,
            // CANCELED shows reactivation, and any other state hides the button.
            when (PlusSubscriptionState.of(details)) {
                PlusSubscriptionState.UPGRADABLE -> {
                    setText(R.string.atd_plus_upgrade_to_one_year)
                    visibility = View.VISIBLE
                }
                PlusSubscriptionState.CANCELED -> {
                    setText(R.string.atd_plus_reactivate_subscription)
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    fun bindPlanDetails(details: PlusPlanUI) = with(binding) {
        tvPlanName.text = details.name
        tvFeeText.text = details.fee.text
        tvFeePrice.text = details.fee.price.current.priceFormatedWithCurrency
        tvSubscriptionType.text = details.subscriptionType

        // The expiry value is shown through the formatDate extension.
        tvActiveTill.text = details.activeTill.formatDate()
    }
}
