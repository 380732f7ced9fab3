package plus2

import android.view.ViewGroup
import app.infinite.InfiniteAdapter
import app.plus.databinding.PlusPlanBinding
import de.lanvivex.domain.plus.data.PlusPlanUI
import java.util.ArrayList
import plus.holder.AnnualPlanViewHolder
import ui.expandable.LifecycleBindingViewHolder

class PlusPlanAdapter(data: ArrayList<Any>): InfiniteAdapter(data) {
    /**
     * Starts from an empty plan so that binding works before setPlan is called.
     */
    private var plan: PlusPlanUI = PlusPlanUI.createEmpty()
    override fun getLayoutMode(): LayoutMode =LayoutMode.SINGLE

    override fun onBindViewHolder(holder: LifecycleBindingViewHolder, position: Int) {
        with(holder) {
            // Inside with, a setPlan on the holder takes precedence over this adapter's setPlan,
            // which would reset the items.
            if (this is AnnualPlanViewHolder) {
                // The plan is set before super binds the holder.
                setPlan(plan)
            }
            super.onBindViewHolder(holder, position)
        }
    }

    fun setPlan(value: PlusPlanUI) {
        plan = value
        // Replaces the adapter items with the prices of the new plan.
        setItems(plan.prices)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnualPlanViewHolder {
        val binding = PlusPlanBinding.inflate(inflater, parent, false)
        return AnnualPlanViewHolder(binding)
    }
}
