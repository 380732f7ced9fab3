/*
 * Shows a Plus plan's name, its description and a list of its enabled features inside a
 * FrameLayout. The content comes from setCheckoutPlus, and updateContent runs both on that call
 * and on attach to a window, so the two may happen in either order. Until a CheckoutPlus is set,
 * updateContent does nothing.
 */
package de.lanvivex.plus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.lanvivex.core.models.entity.plus.CheckoutPlus
import de.lanvivex.core.models.entity.plus.FeaturesPlan
import de.lanvivex.core.models.entity.plus.PlusPlan
import unnamed.PlanDescriptionBinding
import unnamed.R
import unnamed.UniversalAdapter

class ATDPlusPlanDescriptionView : FrameLayout {
    private var checkoutPlus: CheckoutPlus? = null
    /**
     * Inflated and attached to this view on first access, so the first call that touches binding
     * creates the child views.
     */
    private val binding: PlanDescriptionBinding by lazy {
        PlanDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Starts empty; setPlan replaces its items whenever the content is updated.
     */
    private val featureAdapter = UniversalAdapter<FeaturesPlan>(ArrayList())

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindAdapter()
    }

    fun bindAdapter() {
        binding.featuresList.setAdapter(featureAdapter)
        updateContent()
    }

    fun setCheckoutPlus(checkoutPlus: CheckoutPlus) {
        this.checkoutPlus = checkoutPlus
        updateContent()
    }

    fun updateContent() {
        // Nothing is written while no CheckoutPlus has been set.
        checkoutPlus?.let {
            setPlan(it.plan)
            binding.planDescription.text = it.description
        }
    }

    fun setPlan(plan: PlusPlan) {
        // Lists only the plan's enabled features
        featureAdapter.setItems(
            ArrayList(
                plan.features
                    .filter { it.isEnabled }
            )
        )
        // The plan name is put into the formatted string resource instead of being shown as it is.
        binding.planName.text = resources.getString(R.string.atd_plus_package, plan.name)
    }
}
