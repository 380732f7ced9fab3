/*
 * Shows a "sold by" header that acts as a link only when the model has an id. With an id, it shows
 * an orange arrow at the end and a row click sends SoldByHeaderUIModelClicked. Without one, it
 * removes the arrow and the click handler. linkEnabled records which case was bound last.
 */
package cart.view

import adapter.decoupled.FactoryItemViewHolder
import app.cart.binding.SoldByBinding
import app.cart.item.ProductAction
import app.extensions.setOnClickAction
import app.list.ListItem
import app.resources6.ColorResources
import app.resources8.DrawableResIds
import cart.ui.block.SoldByHeaderUiModel
import listeners.ActionListener

class CartLinkViewHolder(
    private val itemBinding: SoldByBinding,
    var linkEnabled: Boolean = false
) : FactoryItemViewHolder(itemBinding) {

    override fun bind(item: ListItem, actions: ActionListener) {
        bindLink(item as SoldByHeaderUiModel, actions)
    }

    fun bindLink(item: SoldByHeaderUiModel, actions: ActionListener) {
        with(itemBinding) {
            soldByText.text = item.label
            // With no id, the arrow, click listener and flag are all reset, so a recycled row
            // loses the state of an earlier item, and the method returns early.
            if (item.id == null) {
                soldByText.setDrawableEnd(null)
                linkEnabled = false
                root.setOnClickListener(null)
                return
            } else {
                linkEnabled = true
                soldByText.setDrawableEnd(DrawableResIds.ic_arrow_right_row)
                soldByText.tintEnd(
                    root.context.getColor(
                        ColorResources.new_main_primary_orange
                    )
                )
            }
            // Reached only when the id is present; the action carries the root view's id.
            root.setOnClickAction {
                onLinkClick(actions, this@CartLinkViewHolder, item)
            }
        }
    }

    companion object {
        private fun onLinkClick(
            actions: ActionListener,
            holder: CartLinkViewHolder,
            item: SoldByHeaderUiModel
        ) {
            actions.onAction(
                holder.itemBinding.root.id,
                ProductAction.SoldByHeaderUIModelClicked(item)
            )
        }
    }
}
