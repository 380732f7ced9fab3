/*
 * Binds a threshold progress item to its view and forwards info taps to the list listener, passing
 * the value the info callback supplies along with the bound item.
 */
package app.checkout.ui

import app.binding3.ThresholdSummaryBinding
import de.lanvivex.checkout.data.models.CheckoutProgressThresholdUI
import ui.expandable.TypedItemViewHolder

class ProgressThresholdViewHolder(binding: ThresholdSummaryBinding): TypedItemViewHolder<CheckoutProgressThresholdUI, ThresholdSummaryBinding>(binding) {

    override fun bindItem(item: CheckoutProgressThresholdUI) {
        binding.thresholdView.setData(item)
        binding.thresholdView.setInfoClick {
            listener?.onItemClick(it, item)
        }
    }
}
