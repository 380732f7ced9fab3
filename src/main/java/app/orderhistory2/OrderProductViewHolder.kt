/*
 * Binds one ordered product row and routes its three click targets to the listener as ItemAction
 * values. Binding also reports the row to the adapter's impression tracker, if there is one.
 */
package app.orderhistory2

import android.view.View
import adapter.FooterAdapter
import app.databinding.RowOrderProductBinding
import app.extensions.setOnClickHandler
import app.orderitems.OrderProductItem
import de.lanvivex.domain.profile.history.data.OrderProductItemUI
import de.lanvivex.profile.fragment.history.items.ItemAction
import ui.expandable.LifecycleBindingViewHolder

internal class OrderProductViewHolder(binding: RowOrderProductBinding) : LifecycleBindingViewHolder<RowOrderProductBinding>(binding) {

    /**
     * Evaluated on every access, and null when the holder has no adapter or the adapter is not a
     * FooterAdapter.
     */
    private val impressionTracker
        get() = (bindingAdapter as? FooterAdapter)?.footer

    override fun bind(item: Any?) {
        super.bind(item)
        // A null item or an item that is not an OrderProductItem throws, so the adapter must only
        // hold OrderProductItem entries.
        val itemUI = (item as? OrderProductItem)?.product ?: throw IllegalStateException(
                "Item must be OrderProductItemUI")

        binding.run {
            root.setOnClickHandler { onAddToCartClick(this@OrderProductViewHolder, itemUI, it) }
            bindProduct(itemUI)

            // The adapter position is read when the click happens, not when the row is bound, so
            // it follows later moves of the row.
            checkableImage.setOnClickHandler { onWishlistClick(this@OrderProductViewHolder, itemUI, it) }
            button.setOnClickHandler { onLeaveReviewClick(this@OrderProductViewHolder, itemUI, it) }

            // The impression key joins a prefix and the product id, e.g. id 42 gives
            // "orderItem|42". No impression is tracked without a tracker.
            impressionTracker?.trackImpression("orderItem|${itemUI.id}", root)
            // Applies pending data-binding changes now, so the row shows the new item before it is
            // drawn.
            executePendingBindings()
        }
    }

    /**
     * Each handler takes the holder explicitly and does nothing, returning null, while the holder
     * has no listener.
     */
    private companion object {

        /**
         * A click on the row itself opens product details, passing the product id and its isTyre
         * flag.
         */
        private fun onAddToCartClick(self: OrderProductViewHolder, product: OrderProductItemUI, view: View): Unit? =
                self.listener?.onAction(
                        view.id, ItemAction.ProductNavigationAction.ToProductDetails(
                        product.id,
                        product.isTyre
                )
                )

        private fun onWishlistClick(self: OrderProductViewHolder, product: OrderProductItemUI, view: View): Unit? =
                self.listener?.onAction(
                        view.id, ItemAction.ToggleWishlist(
                        product,
                        self.bindingAdapterPosition
                )
                )

        /**
         * The review button forwards only the product id.
         */
        private fun onLeaveReviewClick(self: OrderProductViewHolder, product: OrderProductItemUI, view: View): Unit? =
                self.listener?.onAction(view.id, ItemAction.ProductNavigationAction.LeaveAReview(product.id))
    }
}
