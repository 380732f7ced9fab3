/*
 * Binds a short product tile and routes each tap to the adapter's listener, which must be a
 * SimilarProductActionListener. bindItem sets the item, reports an impression with the root view,
 * then wires the click handlers. Each handler reads bindingAdapterPosition when it fires, so
 * events carry the holder's current position while the item is the one captured at bind.
 */
package app.product.holder

import app.ui.binding3.SimilarProductItemBinding
import de.lanvivex.product.models.ShortProductItemUiState
import app.extensions.setOnClickAction
import app.extensions.setOnTouchHandler
import actions.SimilarProductAction
import listener.SimilarProductActionListener
import app.ui.text.setAnnotatedTextWithClick
import ui.expandable.TypedItemViewHolder

class SimilarProductHolder(
    binding: SimilarProductItemBinding,
) : TypedItemViewHolder<ShortProductItemUiState, SimilarProductItemBinding>(binding) {

    override fun bindItem(item: ShortProductItemUiState) = with(binding) {
        setShortProductItem(item)
        (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.ImpressionProduct(root))
        bindClickListeners(item)
    }

    fun bindClickListeners(item: ShortProductItemUiState) {
        with(binding) {
            // The card and three image views share one handler that opens the item via notifyItem.
            itemView.setOnClickAction { notifyItem(bindingAdapterPosition, item) }
            imgOne.setOnClickAction { notifyItem(bindingAdapterPosition, item) }
            imgFive.setOnClickAction { notifyItem(bindingAdapterPosition, item) }
            imgThree.setOnClickAction { notifyItem(bindingAdapterPosition, item) }
            // The listener is cast when each event fires; a listener of another type throws
            // ClassCastException only at that moment.
            atvRecycleView.infoBtnClick = { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.OpenHazardAction) }
            oneyBlock.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.OpenEvneRaAction) }
            // Both enter reviews: a tap on this text passes true and a touch on the rating bar
            // passes false.
            tvProductBrandName19.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.ReviewsAction(true)) }
            ratingBar.setOnTouchHandler { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.ReviewsAction(false)) }
            basketButton.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.AddToCartClick) }
            favoriteIcon.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.WishlistClick) }
            // Link handling on the VAT and money-back texts is only installed when those
            // annotations are non-null. Each link tap sends its url as OpenProductLink.
            item.data.vatAnnotation?.let { vatAnnotation ->
                tvProductBrandName4.setAnnotatedTextWithClick(vatAnnotation) { url ->
                    (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.OpenProductLink(url))
                }
            }
            item.data.moneyBackMessage?.let { moneyBackMessage ->
                tvProductBrandName13.setAnnotatedTextWithClick(moneyBackMessage) { url ->
                    (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, SimilarProductAction.OpenProductLink(url))
                }
            }
        }
    }
}
