package app.checkout.ui

import app.binding3.SummaryStepsBinding
import de.lanvivex.checkout.ui.iumodel.SummaryProgressUIModel
import de.lanvivex.checkout.ui.view.ProgressView
import ui.expandable.TypedItemViewHolder

class SummaryProgressViewHolder(binding: SummaryStepsBinding): TypedItemViewHolder<SummaryProgressUIModel, SummaryStepsBinding>(binding) {

    override fun bindItem(item: SummaryProgressUIModel) {
        // Clears the steps' shared update flag whenever this row is bound, whatever the item holds.
        ProgressView.markUpdateNeeded(false)
    }
}
