/*
 * Shows the benefits of the plan passed in the fragment arguments under "plan": a title ending in
 * bold text and a card list of the plan's features. A toggle button asks the presenter to submit
 * the plan. The overridden view methods are the presenter's callbacks: they open the annual-option
 * modal, show the subscription dialog, push the authorization scene or show an error snackbar.
 * Analytics events are tracked on resume and around the subscription dialog's result.
 */
package de.lanvivex.plus.ui.fragment.learn

import accountplus.LearnMoreItem
import app.activityresult.ActivityResultListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.extensions.setOnClickAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.plus.adapter.CardBenefitsAdapter
import de.lanvivex.ui.component.toolbar.ToolbarData
import dialogresult.FragmentResult
import app.ui.extensions.getFont
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import app.resources6.FontResIds
import app.resources8.IdResources
import javax.inject.Inject
import app.navigation3.AppRouter
import app.plus.databinding.LearnMoreBenefitsBinding
import plus.events.ActivatePackageEvent
import plus.events.ConfirmChangePackageEvent
import plus.events.NotNowChangePackageEvent
import app.plus.res.LayoutRes
import app.plus.res.StringRes
import delegates.fragmentPresenter
import app.scene.AuthScene
import app.snackbar.SnackbarPresenter
import spannable.SpannableBuilder
import analytics5.AnalyticsController
import app.viewdelegates.FragmentAutoClearedProperty

class PlusBenefitsMoreFragment : Hilt_PlusBenefitsMoreFragment<LearnMoreBenefitsBinding>(), PlusPlanView,
    ActivityResultListener {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    override val layoutId = LayoutRes.fragment_subscription_learn_more

    /**
     * The presenter gets the plan's id only when a plan was passed; otherwise it is created
     * without an index.
     */
    val presenter by fragmentPresenter(create = {
        BenefitsMorePresenter().apply {
            getPlan()?.let {
                setPlanIndex(it.id)
            }
        }
    })

    private val viewEvent = LearnMoreItem()

    override val bundle: Bundle
        get() = arguments ?: Bundle()

    /**
     * Read once and cached. A missing value, or one that is not a PlusPlanUI, gives null, and then
     * the title, the list, the modal and the activate event are all skipped.
     */
    private val planLazy: Lazy<PlusPlanUI?> = lazy { bundle["plan"] as? PlusPlanUI }
    private fun getPlan() = planLazy.value

    var adapter: CardBenefitsAdapter by FragmentAutoClearedProperty()

    override fun onResume() {
        super.onResume()
        // The view is null before onViewCreated and after the view is destroyed, and then nothing
        // is tracked. Every resume tracks the same LearnMoreItem instance again.
        view?.launchWhenAttached {
            analytics.track(viewEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPlan()?.also {
            binding.advantagesTitle.text = SpannableBuilder()
                .append(getString(StringRes.atd_plus_advantages, it.name))
                .appendWithSpan(getFont(this@PlusBenefitsMoreFragment, FontResIds.roboto_bold), getString(StringRes.title_lanvivex_plus))
                .build()

            // The features are copied into a new ArrayList for the adapter.
            adapter = CardBenefitsAdapter(it.features.toCollection(ArrayList()))

            binding.benefitsList.adapter = adapter
        }

        binding.toggleButton.setOnClickAction {
            presenter.submitPlan()
        }
        setupInsetsListener()
    }

    private fun setupInsetsListener() = with(binding.learnMoreBox) {
        // Without a bottom navigation the list has to keep clear of the system bars itself
        setOnApplyInsetsListener { view, insets, initialPadding, _ ->
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(IdResources.bottomNavigation)
            // Padding is added only when the activity has no bottom navigation. For example, a
            // 48px system bar and 16px of initial padding give 64px of bottom padding.
            if (bottomNavigationView == null) {
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(bottom = systemInsets.bottom + initialPadding.bottom)
            }
        }
    }

    override fun openSelectPlanModal() {
        getPlan()?.let { plan ->
            val data = bundleOf("PLUS_PLAN" to plan)
            navController.navigate(
                "de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment",
                data
            )
        }
    }

    override fun showSubscriptionDialog(currentPlan: PlusPlanUI) {
        // The activate event uses this fragment's plan, but the dialog's result events below use
        // currentPlan.
        getPlan()?.let { plan ->
            analytics.track(ActivatePackageEvent(plan.id, plan.idPriceOption))
        }
        // The observer is registered before the dialog is opened, so the dialog's result is
        // caught. A true result only tracks "not now". A false result tracks the confirmation and
        // then opens the plan modal.
        FragmentResult(this, "dialog_subscription").observe { withoutTrial ->
            if (withoutTrial) {
                analytics.track(NotNowChangePackageEvent(currentPlan.id, currentPlan.idPriceOption))
            } else {
                analytics.track(ConfirmChangePackageEvent(currentPlan.id, currentPlan.idPriceOption))
                openSelectPlanModal()
            }
        }
        navigator.navigate("de.lanvivex.plus.ui.dialog.DialogSubscription", bundleOf("current_plan" to currentPlan))
    }

    override fun showAuthorization() {
        val bundle = bundleOf(
            "ARG_ORIGIN_SCREEN_NAME" to "de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment"
        )
        // The origin screen name is passed to the auth scene in its bundle.
        navigator.push(AuthScene(bundle))
    }

    override fun showError(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setError(true)
            setMessage(message)
        }.show()
    }

    /**
     * An alias for the injected router. Both names refer to the same instance.
     */
    private val navigator: AppRouter
        get() = navController

    override val currentContext: Context
        get() = requireActivity()

    override fun createToolbarBuilder(): ToolbarData.Builder {
        return super.createToolbarBuilder()
            .setTitle(getString(StringRes.atd_plus_learn_more))
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // The modal opens for any result, whatever the request or result code.
        openSelectPlanModal()
        // Missing extras become an empty bundle, so the flag reads false. When the flag is true,
        // the whole extras bundle is forwarded to the subscribe screen.
        val bundle = data.extras ?: bundleOf()
        if (bundle.getBoolean("subscribe_after_registration", false)) {
            navController.navigate("de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment", bundle)
        }
    }
}
