/*
 * Binds a summary seller header that shows the seller name. With a seller id, the text gets an
 * orange end arrow and the row becomes focusable. A click then goes to the base holder's listener
 * along with the sold-by text id and the model. Without a seller id the row is made inert.
 */
package app.checkout.ui

import app.binding3.SummarySellerHeaderBinding
import app.extensions.setOnClickAction
import app.resources10.DrawableIds
import app.resources6.ColorResources
import de.lanvivex.checkout.ui.iumodel.SummaryHeaderSellerModel
import ui.expandable.ItemViewHolder

class SummaryHeaderSellerViewHolder(binding: SummarySellerHeaderBinding) :
    ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        bindSeller(item as SummaryHeaderSellerModel)
    }

    fun bindSeller(item: SummaryHeaderSellerModel) {
        val binding = binding as SummarySellerHeaderBinding

        binding.soldByText.text = item.seller

        // Without a seller id there is no seller to open: the arrow is removed, and any click
        // handler from an earlier bind is cleared.
        if (item.sellerId == null) {
            binding.soldByText.setDrawableEnd(null)
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
            binding.root.setFocusable(false)
            return
        }

        binding.soldByText.setDrawableEnd(DrawableIds.ic_bsk_arrow_right_row)
        // The arrow is tinted with the primary orange color resolved from the row's context.
        binding.soldByText.tintEnd(
            binding.root.context.getColor(ColorResources.new_main_primary_orange)
        )

        binding.root.setFocusable(true)
        binding.root.setOnClickAction { onSellerClick(item) }
    }

    private fun onSellerClick(model: SummaryHeaderSellerModel) {
        // With no listener set, the click is dropped.
        listener?.onItemClick(
            (binding as SummarySellerHeaderBinding).soldByText.id,
            model
        )
    }
}
