/*
 * List adapter in which every row is a FeaturesPlanViewHolder built from the benefit binding.
 * Holding the data and binding the rows are left to BaseListAdapter.
 */
package plus2

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.plus.databinding.SubscriptionsBenefitBinding as PlusPriceBinding
import java.util.ArrayList
import plus.holder.FeaturesPlanViewHolder

class PlusPriceAdapter(data: ArrayList<Any>): BaseListAdapter<Any>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesPlanViewHolder {
        val binding = PlusPriceBinding.inflate(inflater, parent, false)
        return FeaturesPlanViewHolder(binding)
    }

}
