/*
 * Shows the benefits of a Plus plan taken from the arguments and lets the user activate it or
 * change it. When a plan is present, onViewCreated builds the annual-option modal and the benefits
 * list, and M8 attaches that modal to the modal container. The activate button always goes to the
 * presenter. showChangePlanDialog tracks a view event, registers a result listener for the
 * subscription dialog and then opens it. A confirm result, or an activity result code of 200,
 * shows the modal. Without a plan the modal is never assigned, so every path that touches it
 * checks plan first.
 */
package de.lanvivex.plus.ui.fragment.learn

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
import de.lanvivex.ui.component.fragment.MainFragment
import de.lanvivex.ui.component.modal.ModalView

import unnamed.BenefitsMorePresenter
import unnamed.BenefitsMorePresenterImpl
import unnamed.BenefitsMoreView
import unnamed.CardBenefitsAdapter
import unnamed.FontUtils
import unnamed.FragmentSubscriptionLearnMoreBinding
import unnamed.NavigationCommand
import unnamed.R
import unnamed.ResultListener
import unnamed.SpannableTextBuilder
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.onClick

class BenefitsMoreFragment : MainFragment<BenefitsMorePresenter, FragmentSubscriptionLearnMoreBinding>(), BenefitsMoreView {
    private val screen: AccountPlusLearnMoreScreen =
        AccountPlusLearnMoreScreen()

    /**
     * Assigned only inside the plan block of onViewCreated, so each read is guarded by a plan
     * check.
     */
    private var bottomModal: SelectAnnualOptionModal
        by AutoClearedValue<SelectAnnualOptionModal>()

    // Plan passed in the fragment arguments, null when missing or of another type.
    private val plan: PlusPlan? by lazy {
        arguments?.get("plan") as? PlusPlan
    }

    private var adapter: CardBenefitsAdapter by AutoClearedValue<CardBenefitsAdapter>()

    /**
     * Hands the next step to the router with a freshly built NavigationCommand.
     */
    override fun openNextScreen() {
        router.execute(NavigationCommand())
    }

    override fun createToolbar(): ToolbarData.Builder {
	      // Keeps the base toolbar configuration and replaces only the title.
	      return super.createToolbar().title(getString(R.string.atd_plus_learn_more))
	    }

    public override fun M8() {
	      super.M8()
	      // bottomModal exists only when plan is non-null, so the attach is skipped otherwise.
	      if (plan == null) return

	      ModalView
	        .builder()
	        .manager(g7())
	        .mode(4)
	        .container(R.id.containerModalUp)
	        .content(bottomModal)
	        .attach(U7())
	    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	      super.onViewCreated(view, savedInstanceState)

	      plan?.let { plan ->
	        bottomModal = SelectAnnualOptionModal(requireContext()).apply {
	          setAnnualOptions(plan)
	          // Called after setAnnualOptions, so the default price id is picked from the options
	          // just loaded.
	          setDefaultItem(plan.defaultPlanPriceId)
	        }

	        // Formats the advantages string with the plan name, then passes the bold font to the
	        // builder together with the Plus title string.
	        binding.tvTitle.setText(
	          SpannableTextBuilder().append(getString(R.string.atd_plus_advantages, plan.name))
		        .typeface(FontUtils.getFont(this, R.font.roboto_bold), getString(R.string.title_lanvivex_plus))
		        .build()
	        )

	        // Copies the plan's features into a new ArrayList for the adapter.
	        adapter = CardBenefitsAdapter(plan.features.toCollection(ArrayList()))
	        binding.rvBenefits.adapter = adapter
	      }
	      // Wired outside the plan block, so the button reaches the presenter even when no plan
	      // was passed.
	      binding.btnActivate.onClick { presenter.onActivateClick() }
	    }

    override val layoutId: Int = R.layout.fragment_subscription_learn_more

    override fun showChangePlanDialog(currentPlan: PlusPlan) {
	      // A local copy lets the lazy property be smart-cast to non-null.
	      val plan = plan
	      if (plan != null) {
	        // The view event uses the argument plan, while the not-now and confirm events below
	        // use currentPlan.
	        fragmentAnalytics.track(
	          PlusChangeViewEvent(
	            plan.id,
	            plan.idPriceOption
	          )
	        )
	      }

	      // Set the result listener for the dialog.
	      ResultListener(this, "dialog_subscription")
	        .onLandingCompleted { isLater: Boolean ->
	          if (isLater) {
	            // A deferred choice is only tracked, and the modal stays closed.
	            fragmentAnalytics.track(
	              PlusChangeNotNowEvent(
	                currentPlan.id,
	                currentPlan.idPriceOption
	              )
	            )
	          } else {
	            fragmentAnalytics.track(
	              PlusChangeConfirmEvent(
	                currentPlan.id,
	                currentPlan.idPriceOption
	              )
	            )
	            // Confirming shows the annual-option modal, which does nothing when no plan was
	            // passed.
	            showBottomModal()
	          }
	        }

	      // Open the subscription dialog.
	      router.open(DialogSubscription.create(currentPlan))
	    }

    override fun showBottomModal() {
	      if (plan != null) bottomModal.show()
	    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
	      super.onActivityResult(requestCode, resultCode, data)

	      // Only result code 200 opens the modal; any other code gets nothing beyond the base
	      // handling.
	      if (resultCode == 200) {
	        showBottomModal()
	      }
	    }

    override fun createPresenter(): BenefitsMorePresenterImpl {
	      // let runs even when plan is null, so a presenter is always created; setPlanId is called
	      // only when a plan exists.
	      return plan.let {
	        BenefitsMorePresenterImpl().apply {
	          if (it != null) this.setPlanId(it.id)
	        }
	      }
	    }

    override fun createAction(): AccountPlusLearnMoreScreen {
	      return screen
	    }
}
