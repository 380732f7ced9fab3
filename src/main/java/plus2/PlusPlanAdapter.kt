/*
 * Single-layout looping adapter that shows the price entries of one plan. setPlan stores the plan
 * and replaces the items with its prices. Each bind then gives that same plan to an
 * AnnualPlanViewHolder before the base class binds the row.
 */
package plus2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.infinite.InfiniteAdapter
import app.plus.databinding.SubscriptionAnnualPlanBinding as PlusPlanBinding
import de.lanvivex.domain.plus.data.PlusPlanUI
import java.util.ArrayList
import plus.holder.AnnualPlanViewHolder

class PlusPlanAdapter(data: ArrayList<Any>): InfiniteAdapter(data) {
    /**
     * Holds an empty plan until setPlan is called, so binds never see null.
     */
    private var plan: PlusPlanUI = PlusPlanUI.createEmpty()
    override fun getLayoutMode(): LayoutMode =LayoutMode.SINGLE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder) {
            // Inside with, plan names the holder's plan; this adapter's setPlan would reset the items.
            if (this is AnnualPlanViewHolder) {
                // The plan is set before the base bind call runs for this holder.
                this.plan = this@PlusPlanAdapter.plan
            }
            super.onBindViewHolder(holder, position)
        }
    }

    fun setPlan(value: PlusPlanUI) {
        plan = value
        // The prices are copied into a new mutable list of Any to match the adapter's item type.
        setItems(plan.prices.toMutableList<Any>())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnualPlanViewHolder {
        val binding = PlusPlanBinding.inflate(inflater, parent, false)
        return AnnualPlanViewHolder(binding)
    }
}
