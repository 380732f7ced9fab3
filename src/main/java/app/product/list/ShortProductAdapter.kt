/*
 * Lists similar products as ShortProductItemUiState rows, each shown by a SimilarProductHolder.
 * Row ids come from the wrapped product's id. The diff pairs old and new rows by that id, and for
 * changed rows it builds a payload from the new row's basket, cart and wishlist state.
 */
package app.product.list

import android.view.ViewGroup
import adapter.DiffListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.product.holder.SimilarProductHolder
import app.ui.binding3.SimilarProductItemBinding
import de.lanvivex.product.models.ShortProductItemUiState
import de.lanvivex.ui.component.button.BasketButton
import app.diff.ListDiffCallback
import ui.expandable.ItemViewHolder
import listener.SimilarProductActionListener

class ShortProductAdapter(
    actionListener: SimilarProductActionListener
) : DiffListAdapter<ShortProductItemUiState>(
    actionListener = actionListener
) {

    /**
     * Reads items by index, so a position outside the list throws.
     */
    override fun getItemId(position: Int): Long = items[position].data.id

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return SimilarProductHolder(SimilarProductItemBinding.inflate(inflater, parent, false))
    }

    override fun createDiffCallback(data: List<ShortProductItemUiState>): DiffUtil.Callback {
        // The old side is the adapter's mutableItems, compared against the incoming data.
        return ShortProductDiffCallback(mutableItems, data)
    }

    inner class ShortProductDiffCallback(
        oldList: List<ShortProductItemUiState>,
        newList: List<ShortProductItemUiState>,
    ) : ListDiffCallback<ShortProductItemUiState>(oldList, newList) {

        /**
         * The payload ignores oldItem and carries the new item's three state fields whatever
         * changed. For example, a row whose only change is isInWishlist turning true still gets
         * its basket and cart values copied over.
         */
        override fun buildChangePayload(
            oldItem: ShortProductItemUiState,
            newItem: ShortProductItemUiState
        ): Any? = PayloadData(
            basketButtonState = newItem.basketButtonState,
            isInCart = newItem.isInCart,
            isInWishlist = newItem.isInWishlist
        )

        /**
         * Rows count as the same entry whenever their product ids match, even if other fields
         * differ.
         */
        override fun haveSameHash(oldItem: ShortProductItemUiState, newItem: ShortProductItemUiState) =
            oldItem.data.id == newItem.data.id
    }
    /**
     * A data class, so two payloads are equal exactly when all three fields match.
     */
    data class PayloadData(
        val basketButtonState: BasketButton.BasketButtonState,
        val isInCart: Boolean,
        val isInWishlist: Boolean
    )
}
