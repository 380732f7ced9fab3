package product.search.state

import builder.ModelBuilder
import de.lanvivex.product.models.ShortProductItemUiState
import de.lanvivex.product.models.search.SearchItemUiModel
import de.lanvivex.ui.component.button.BasketButton

/**
 * Fields are var so the state can change in place. build copies the current four
 * values into a new object, and later reassignments here don't reach it.
 */
data class MutableProductItemUiState(
    var data: SearchItemUiModel,
    var basketButtonState: BasketButton.BasketButtonState,
    var isInCart: Boolean,
    var isInWishlist: Boolean
) : ModelBuilder<ShortProductItemUiState> {

    override fun build(): ShortProductItemUiState = ShortProductItemUiState(
        this.data,
        this.basketButtonState,
        this.isInCart,
        this.isInWishlist
    )
}
