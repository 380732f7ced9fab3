/*
 * Shows a fixed list of items of any type as benefit rows. Every row is built by
 * FeaturesPlanViewHolder, whatever the view type.
 */
package app.adapters

import android.view.ViewGroup

import adapter.DiffListAdapter
import app.binding2.BenefitRowBinding
import app.viewholder.FeaturesPlanViewHolder
import ui.expandable.ItemViewHolder

class ItemListAdapter(
    data: ArrayList<Any>,
) : DiffListAdapter<Any>(
    data
) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return FeaturesPlanViewHolder(BenefitRowBinding.inflate(inflater, parent, false))
    }
}
