package product.search.state

import app.mvvm.util.ProductItemState
import de.lanvivex.product.models.ShortProductItemUiState
import de.lanvivex.product.models.search.SearchItemUiModel
import de.lanvivex.ui.component.button.BasketButton

/**
 * Fields are var so the state can change in place. toShortProductItemState copies the current four
 * values into a new object, and later reassignments here don't reach it.
 */
data class MutableProductItemUiState(
    var data: SearchItemUiModel,
    var basketButtonState: BasketButton.BasketButtonState,
    var isInCart: Boolean,
    var isInWishlist: Boolean
) : ProductItemState {

    override fun toShortProductItemState(): ShortProductItemUiState = ShortProductItemUiState(
        this.data,
        this.basketButtonState,
        this.isInCart,
        this.isInWishlist
    )
}
