package app.product.holder

import app.ui.binding3.SimilarProductItemBinding
import de.lanvivex.product.models.ShortProductItemUiState
import app.extensions.setOnClickAction
import app.extensions.setOnTouchHandler
import listener.ChatStateEvent
import listener.SimilarProductActionListener
import text.setAnnotatedTextWithClick
import ui.expandable.TypedItemViewHolder

class SimilarProductHolder(
    binding: SimilarProductItemBinding,
) : TypedItemViewHolder<ShortProductItemUiState, SimilarProductItemBinding>(binding) {

    override fun bindItem(item: ShortProductItemUiState) = with(binding as SimilarProductItemBinding) {
        shortProductItem = item
        (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Shown(root))
        bindClickListeners(item)
    }

    fun bindClickListeners(item: ShortProductItemUiState) {
        with(binding as SimilarProductItemBinding) {
            // bindingAdapterPosition is read at click time, so it follows moves. It is NO_POSITION
            // once the item has been removed.
            itemView.setOnClickAction { onItemClick(bindingAdapterPosition, item) }
            ivBrandImage.setOnClickAction { onItemClick(bindingAdapterPosition, item) }
            ivProductImage.setOnClickAction { onItemClick(bindingAdapterPosition, item) }
            ivDegree.setOnClickAction { onItemClick(bindingAdapterPosition, item) }
            hazardView.setInfoBtnClick { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Info) }
            oneyBlock.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Action) }
            // Tapping the count sends Rating(true); touching the bar sends Rating(false).
            tvRateCount.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Rating(true)) }
            rbRating.setOnTouchHandler { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Rating(false)) }
            ibAddToCart.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.AddToCart) }
            ibWishlistToggle.setOnClickAction { (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Wishlist) }
            // The annotated click text is set only when the annotation is non-null.
            item.data.vatAnnotation?.let { vatAnnotation ->
                tvAdditionalCH.setAnnotatedTextWithClick(vatAnnotation) { url ->
                    (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Link(url))
                }
            }
            item.data.moneyBackMessage?.let { moneyBackMessage ->
                tvMoneyBackText.setAnnotatedTextWithClick(moneyBackMessage) { url ->
                    (listener as SimilarProductActionListener).handleState(bindingAdapterPosition, ChatStateEvent.Link(url))
                }
            }
        }
    }
}
