/*
 * Turns a loaded cart-with-promo result into a single view refresh. Proposal loading starts
 * concurrently, the cart model is stored, promo data is loaded only for a non-empty cart, and one
 * refresh runs after the deferred results are awaited. The original cart result is returned
 * unchanged, so the caller can still tell success from failure.
 */
package app.cart.presenter

import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.cartv7.data.result.CartWithPromoResult
import kotlinx.coroutines.CoroutineScope

class CartLoadContinuation(
    private val presenter: CartPresenter,
    private val result: CartWithPromoResult,
) {

    // Proposals are loaded alongside the cart and shown whether or not the cart loaded.
    suspend fun run(scope: CoroutineScope): Result<CartModel> {
        val proposalsDeferred = with(presenter) { scope.async { LoadCartCoroutine(presenter).run() } }
        val cartResult = result.cartResult
        return if (cartResult.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            val cartModel = cartResult.getOrThrow()
            setCartModelStatic(presenter, cartModel)
            // The emptiness check runs after the model is stored; an empty cart skips promo
            // loading and passes null as promo.
            val promoDeferred = if (presenter.isCartNotEmpty())
                with(presenter) { scope.async { PromoResultCoroutine(presenter, result).run() } }
            else null
            refreshCartStatic(presenter, cartModel, promoDeferred?.await(), proposalsDeferred.await())
            cartResult
        } else {
            // On failure, cart and promo are both null and only the awaited proposals reach the
            // refresh.
            refreshCartStatic(presenter, null, null, proposalsDeferred.await())
            cartResult
        }
    }
}
