/*
 * Binds a priced product row in the cart and reports its impression under a key built from its
 * adapter position. Clicking the info icon sends a BeldeLixInfoClicked action for the bound item.
 * The impression tracker is taken from the footer of the enclosing FooterAdapter.
 */
package cart.view

import adapter.FooterAdapter
import adapter.decoupled.FactoryItemViewHolder
import app.cart.binding.FreeCartBeldeLixBinding
import app.cart.item.ProductAction
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import app.list.ListItem
import app.ui.binding.bindProductPrice
import cart.ui.block.BeldeLixUiModel
import listeners.ActionListener

class CartBeldeLixViewHolder(
    private val itemBinding: FreeCartBeldeLixBinding
) : FactoryItemViewHolder(itemBinding) {

    /**
     * Resolved on first use and cached, so a null result, from an adapter that is not a
     * FooterAdapter, stays null for this holder.
     */
    private val impressionTracker by lazy {
        findTracker()
    }

    private fun findTracker(): ImpressionTracker? =
        (bindingAdapter as? FooterAdapter)?.footer

    override fun bind(
        item: ListItem,
        actions: ActionListener
    ) {
        bindProduct(item as BeldeLixUiModel, actions)
    }

    fun bindProduct(item: BeldeLixUiModel, actions: ActionListener) {
        itemBinding.bindProductPrice(item)

        // Position 3 gives the key "cart-expert-check|3"; with no tracker the impression is
        // skipped.
        impressionTracker?.trackImpression(
            "cart-expert-check|$absoluteAdapterPosition",
            itemBinding.root
        )

        // Set on every bind so the click always refers to the item bound last.
        itemBinding.ibInfoIcon.setOnClickAction { onInfoClick(actions, this, item) }
    }

    companion object {
        private fun onInfoClick(
            actions: ActionListener,
            holder: CartBeldeLixViewHolder,
            item: BeldeLixUiModel
        ) {
            // The action carries the info icon's view id.
            actions.onAction(
                holder.itemBinding.ibInfoIcon.id,
                ProductAction.BeldeLixInfoClicked(item)
            )
        }
    }

}
