/*
 * The calls one wishlist row answers: it reacts to a cart add, opens the cart or a product, and
 * shows a basket button state.
 */
package wishlist.holder

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.ui.component.button.BasketButton

/** A wishlist row (WishlistHolder) that WishlistItemPresenter drives. */
interface WishlistItemView : ScreenView {
    fun onAddedToCart(item: ShortProductUi)

    fun openCart()

    fun openProduct(item: ShortProductUi)

    /**
     * The new state is a value of BasketButton's nested BasketButtonState type.
     */
    fun showBasketButtonState(newState: BasketButton.BasketButtonState)

    fun getBundle(): Bundle

    fun getContext5(): Context
}
