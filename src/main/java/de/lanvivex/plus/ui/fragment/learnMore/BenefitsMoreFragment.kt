/*
 * Shows the benefits of a PlusPlan read from the fragment arguments, listing its features and
 * offering an annual-option modal for choosing a plan. The presenter gets the plan id and is
 * driven by the activate button, then calls back through the LearnMoreView methods: the
 * change-plan dialog, plan navigation or plan selection. Plan-dependent state is built in
 * onViewCreated only when a plan exists, so every later use of the modal is behind a plan check.
 */
package de.lanvivex.plus.ui.fragment.learnMore

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.entity.plus.PlusPlan
import de.lanvivex.plus.analytics.event.change.PlusChangeConfirmEvent
import de.lanvivex.plus.analytics.event.change.PlusChangeNotNowEvent
import de.lanvivex.plus.analytics.event.change.PlusChangeViewEvent
import de.lanvivex.plus.analytics.screen.AccountPlusLearnMoreScreen
import de.lanvivex.plus.ui.dialog.DialogSubscription
import de.lanvivex.plus.ui.view.modal.selectPlanModal.SelectAnnualOptionModal
import de.lanvivex.ui.component.modal.ModalView
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.CardBenefitsAdapter
import unnamed.Fonts
import unnamed.FragmentSubscriptionLearnMoreBinding
import unnamed.Ids
import unnamed.Layouts
import unnamed.LearnMorePresenter
import unnamed.LearnMorePresenterImpl
import unnamed.LearnMoreView
import unnamed.PlusDestination
import unnamed.SpannableTextBuilder
import unnamed.Strings
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.loadFont
import app.extensions.setOnClickAction

class BenefitsMoreFragment : ToolbarFragment<LearnMorePresenter, FragmentSubscriptionLearnMoreBinding>(), LearnMoreView {

    companion object {
        fun newInstance(args: Bundle): BenefitsMoreFragment = BenefitsMoreFragment().apply {
            arguments = args
        }
    }

    private val layoutRes: Int = Layouts.fragment_subscription_learn_more

    private val screen: AccountPlusLearnMoreScreen = AccountPlusLearnMoreScreen()

    /**
     * Assigned only in onViewCreated and only when a plan exists, so every read in this class
     * first checks plan.
     */
    private var bottomModal: SelectAnnualOptionModal by AutoClearedValue()

    /**
     * Resolved once on first access; it is null when the argument is missing or is not a PlusPlan,
     * because of the as? cast.
     */
    private val plan: PlusPlan? by lazy { arguments?.get("plan") as? PlusPlan }

    private var adapter: CardBenefitsAdapter by AutoClearedValue()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 200 reopens plan selection; any other result is ignored.
        if (resultCode == 200) {
            showPlanSelection()
        }
    }

    override fun showChangePlanDialog(plan: PlusPlan) {
        // The view event uses this fragment's own plan, while the confirm and not-now events use
        // the dialog's plan parameter; without a fragment plan, no view event is tracked.
        this.plan?.let { analytics.track(PlusChangeViewEvent(it.id, it.idPriceOption)) }

        // Negative button confirms the change, positive button postpones it
        val listener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    analytics.track(PlusChangeConfirmEvent(plan.id, plan.idPriceOption))
                    // Without a fragment plan, the dialog is confirmed and tracked but no modal
                    // opens.
                    showPlanSelection()
                }
                // Any other button value falls through the when and is neither tracked nor acted
                // on.
                DialogInterface.BUTTON_POSITIVE -> {
                    analytics.track(PlusChangeNotNowEvent(plan.id, plan.idPriceOption))
                }
            }
        }

        router.showDialog(
            DialogSubscription
                .newInstance(plan)
                .apply { setClickListener(listener) }
        )
    }

    override fun createToolbarDataBuilder(): ToolbarData.Builder {
        return super
            .createToolbarDataBuilder()
            .setTitle(getString(Strings.atd_plus_learn_more))
    }

    /**
     * setPlanId is called only when a plan was passed; otherwise the presenter gets no id.
     */
    override fun createPresenter() = LearnMorePresenterImpl().apply {
        this@BenefitsMoreFragment.plan?.let { setPlanId(it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a plan, the header text, benefits list and modal stay unset, but the activate
        // button below is still wired.
        plan?.let { plan ->
            bottomModal = SelectAnnualOptionModal(requireContext())
            bottomModal.setAnnualOptions(plan)
            bottomModal.setDefaultItem(plan.defaultPlanPriceId)
            binding.tvAdvantages.text = SpannableTextBuilder().append(getString(Strings.atd_plus_advantages, plan.name))
                .applyFont(loadFont(Fonts.roboto_bold), getString(Strings.title_lanvivex_plus))
                .build()
            // The plan's features are copied into a new ArrayList for the adapter.
            adapter = CardBenefitsAdapter(plan.features.toCollection(ArrayList()))
            binding.rvBenefits.adapter = adapter
        }

        with(binding.btnActivate) {
            // The presenter decides what happens next and answers through the LearnMoreView
            // callbacks.
            setOnClickAction { presenter.onActivateClicked() }
        }
    }

    override fun g7() {
        super.g7()
        // The modal is only attached when a plan exists, since bottomModal is assigned only then.
        if (plan == null) return
        ModalView
            .builder()
            .from(B5())
            .setMode(4)
            .setContainerId(Ids.containerModalUp)
            .setContent(bottomModal)
            .attachTo(o6())
    }

    override fun openPlans() {
        navigator.navigate(PlusDestination())
    }

    override fun showPlanSelection() {
        // The plan check stands in for a check on bottomModal, which is only assigned when a plan
        // exists.
        plan?.let { bottomModal.open() }
    }

    override fun getAnalyticsScreen() = screen

    override fun getLayoutResId(): Int = layoutRes
}
