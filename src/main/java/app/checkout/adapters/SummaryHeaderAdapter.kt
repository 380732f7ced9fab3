package app.checkout.adapters

import adapter.DiffListAdapter
import android.view.ViewGroup
import app.binding3.SummaryStepsBinding
import app.checkout.ui.SummaryProgressViewHolder
import de.lanvivex.checkout.ui.iumodel.SummaryProgressUIModel
import ui.expandable.ItemViewHolder

/**
 * The summary list's head: the checkout steps row, one item from the start.
 */
class SummaryHeaderAdapter : DiffListAdapter<SummaryProgressUIModel>(arrayListOf(SummaryProgressUIModel())) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        SummaryProgressViewHolder(SummaryStepsBinding.inflate(inflater, parent, false))
}
