/*
 * Shows a plan's title and its enabled features in a list, plus a renewal description taken from a
 * checkout object. The layout is inflated into this frame the first time binding is touched, and
 * the list adapter is attached only when the view joins a window. A plan given through setPlan
 * takes priority; otherwise the first checkout's plan is cached and reused, so later checkouts
 * change only the renewal text.
 */
package de.lanvivex.checkout.plus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.adapters.ItemListAdapter
import app.binding2.PlusDescriptionBinding
import app.payments.StringIds
import app.ui.extensions.ResourceUtils
import de.lanvivex.domain.plus.data.PlusCheckoutUi
import de.lanvivex.domain.plus.data.PlusPlanUI

class ATDPlusPlanDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by lazy { inflateBinding(context, this) }
    private val adapter = ItemListAdapter(data = arrayListOf())
    private var plan: PlusPlanUI? = null
    private var checkoutPlus: PlusCheckoutUi? = null

    //region lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupAdapter()
    }
    //endregion

    //region configuration
    private fun setupAdapter() {
        binding.benefits.adapter = adapter
        updateViews()
    }
    //endregion

    //region internal logic
    private fun bindPlan(plan: PlusPlanUI) {
        // Only features with isEnabled set reach the list, and the adapter is handed a new
        // ArrayList each time, so a plan with no enabled features empties it.
        adapter.updateItems(plan.features.filter { it.isEnabled }.toCollection(ArrayList()))
        binding.planTitle.text =
            ResourceUtils.getFormattedString(this, StringIds.atd_plus_package, plan.name)
    }

    private fun updateViews() {
        (plan ?: checkoutPlus?.plan?.also { plan = it })?.let(::bindPlan)
        binding.renewal.text = checkoutPlus?.description
    }
    //endregion

    //region api
    fun setPlan(plan: PlusPlanUI) {
        this.plan = plan
        bindPlan(plan)
    }

    fun setCheckoutPlus(checkoutPlus: PlusCheckoutUi) {
        this.checkoutPlus = checkoutPlus
        updateViews()
    }
    //endregion

    companion object {
        private fun inflateBinding(
            context: Context,
            view: ATDPlusPlanDescriptionView
        ): PlusDescriptionBinding {
            return PlusDescriptionBinding.inflate(LayoutInflater.from(context), view, true)
        }
    }
}
