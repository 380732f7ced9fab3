/*
 * List adapter that draws all of its rows in one style, chosen by the view type passed at
 * construction. Type 1 gives horizontal price rows and any other value gives detailed rows; the
 * default is 0, which gives detailed rows.
 */
package plus2

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.plus.databinding.BenefitDetailedRowBinding
import app.plus.databinding.BenefitHorizontalRowBinding
import java.util.ArrayList
import plus.holder.FeaturesDetailViewHolder
import plus.holder.FeaturesPriceViewHolder
import ui.expandable.LifecycleBindingViewHolder

class PlusViewTypeAdapter(data: ArrayList<Any>, private val viewType: Int = 0) : BaseListAdapter(data) {
    /**
     * Every position returns the same type, so one adapter instance never mixes the two row kinds.
     */
    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder {
        // Only exactly 1 selects the horizontal row; for example, 2 or -1 falls through to the
        // detailed row.
        if (viewType == 1) {
            val binding = BenefitHorizontalRowBinding.inflate(inflater, parent, false)
            return FeaturesPriceViewHolder(binding)
        } else {
            val binding = BenefitDetailedRowBinding.inflate(inflater, parent, false)
            return FeaturesDetailViewHolder(binding)
        }
    }
}
