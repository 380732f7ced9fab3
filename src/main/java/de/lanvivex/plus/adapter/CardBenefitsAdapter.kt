/*
 * Adapter for the benefit rows of a Plus plan. Every row gets the one view type chosen in the
 * constructor, onCreateViewHolder picks the binding and holder for that type, and onBindViewHolder
 * hands the item at each position to the holder's bind.
 */
package de.lanvivex.plus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.plus.databinding.BenefitDetailedRowBinding
import app.plus.databinding.BenefitHorizontalRowBinding
import de.lanvivex.domain.plus.data.FeaturesPlanUi
import plus.holder.FeaturesDetailViewHolder
import plus.holder.FeaturesPriceViewHolder
import ui.expandable.LifecycleBindingViewHolder

/**
 * The benefits of a Plus plan as cards: detailed rows (type 0, the learn-more list) or horizontal
 * rows (type 1, the profile's carousel). Setting [items] redraws the list.
 */
class CardBenefitsAdapter(
    items: MutableList<FeaturesPlanUi>,
    private val type: Int = 0
) : RecyclerView.Adapter<LifecycleBindingViewHolder<*>>() {

    /**
     * Assigning a new list redraws every row; changes made inside the current list are not
     * reported by this adapter.
     */
    var items: MutableList<FeaturesPlanUi> = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * Every position reports the constructor's type, so one list never mixes row kinds.
     */
    override fun getItemViewType(position: Int): Int = type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Only 1 selects the horizontal row; 0 and any other value fall through to the detailed
        // row.
        return if (viewType == 1) FeaturesPriceViewHolder(BenefitHorizontalRowBinding.inflate(inflater, parent, false))
        else FeaturesDetailViewHolder(BenefitDetailedRowBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        holder.bind(items[position])
    }
}
