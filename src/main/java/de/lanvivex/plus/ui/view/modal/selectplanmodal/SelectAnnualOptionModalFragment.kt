/*
 * Modal that lists the price options of one plan taken from the fragment arguments and preselects
 * the plan's default option. The proceed button hands the selected option to the presenter
 * together with the previous fragment's class name. As PaymentActionListener it supplies the
 * current fragment's arguments and the context, and it navigates to the shipping screen by a
 * class-name string. onViewCreated attaches the adapter, then fills it through setupPlan, then
 * selects the default, and the plan is also stored in PlanCache.
 */
package de.lanvivex.plus.ui.view.modal.selectplanmodal

import android.content.Context
import android.os.Bundle
import android.view.View
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi
import app.plus.databinding.ChooseAnnualPlanBinding as LayoutChooseAnnualPlanBinding
import app.navigation3.AppRouter
import extensions.viewBinding
import app.extensions.setOnClickAction
import delegates.fragmentPresenter
import app.plancache.PlanCache
import plus2.PlusPlanAdapter
import plus.billing.PaymentActionListener
import plus.billing.PlusPlanPresenter
import javax.inject.Inject

class SelectAnnualOptionModalFragment :
    Hilt_SelectAnnualOptionModalFragment(app.plus.R.layout.layout_choose_annual_plan),
    PaymentActionListener {

    private val binding by viewBinding(BindingFactory)
    private val adapter: PlusPlanAdapter
    private val presenter by fragmentPresenter { PlusPlanPresenter() }

    // Plan passed in the fragment arguments; must be present and of the expected type
    private val plan: PlusPlanUI by lazy {
        val key = "PLUS_PLAN"
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        // Both checks throw IllegalArgumentException on first access, which happens in
        // onViewCreated, if the argument is missing or of another type.
        require(value is PlusPlanUI) { "Property $key could not be cast to ${PlusPlanUI::class.java}" }
        value
    }
    @Inject
    lateinit var navigator: AppRouter
    init {
        // The adapter starts empty and gets its items only when setupPlan calls setPlan.
        adapter = PlusPlanAdapter(ArrayList())
    }

    private fun onProceedClicked() {
        val selectedItem = adapter.getSelectedItem<PricesPlanUi>()
        // With no selected item the click does nothing.
        selectedItem?.let { handleSelectedPraceOption(it) }
    }

    private fun handleSelectedPraceOption(selectedPrice: PricesPlanUi) {
        // The canonical class name is sent here, while openPlanFlow receives the binary name, and
        // the two differ for nested classes.
        val proceedToCheckout = this.navigator.previousFragment()

        presenter.onPriceOptionSelected(
            selectedPrice,
            proceedToCheckout?.javaClass?.canonicalName
        )
    }


    override fun onScreenShown() {
        super.onScreenShown()
        // A null name is passed when the navigator has no previous fragment.
        this.presenter.openPlanFlow(this.navigator.previousFragment()?.javaClass?.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.plansList.adapter = adapter
        setupPlan(plan)
        // This must follow setupPlan, because the lookup searches the data the adapter received
        // from setPlan.
        selectDefaultItem(plan.defaultPlanPriceId)
    }

    private fun setupPlan(plan: PlusPlanUI) {
        presenter.plan = plan
        adapter.setPlan(plan)
        binding.proceedButton.setOnClickAction { onProceedClicked() }
        PlanCache.savePlusPlan(plan)
    }

    private fun selectDefaultItem(defaultItemId: Int) {
        // Each item is cast to PricesPlanUi. For example, defaultPlanPriceId 7 matching the third
        // item selects index 2, and with no match the selection is left unchanged.
        val defaultItemIndex = adapter.data.toCollection(ArrayList())
            .indexOfFirst { (it as PricesPlanUi).id == defaultItemId }
        if (defaultItemIndex != -1) {
            adapter.selectItem(defaultItemIndex)
        }
    }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when there is no current fragment or it has no arguments.
        return this.navigator.currentFragment?.arguments ?: Bundle()
    }

    override fun openShipping(args: Bundle) {
        val previous = navigator.previousFragment()
        // The flow is reported again before navigating.
        presenter.openPlanFlow(previous?.javaClass?.name)
        navigator.navigate("de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment", args)
    }

    override fun getViewContext(): Context? {
        return context
    }

    /**
     * Binds the view already inflated from the layout resource passed to the superclass
     * constructor.
     */
    private object BindingFactory : (View)-> LayoutChooseAnnualPlanBinding {

        override fun invoke(p1: View): LayoutChooseAnnualPlanBinding {
            return LayoutChooseAnnualPlanBinding.bind(p1)
        }
    }

    companion object
}
