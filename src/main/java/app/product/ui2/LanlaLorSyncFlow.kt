/*
 * Applies a price-follow choice for the presenter's current product. Unsubscribing goes straight
 * to the subscription interactor. Subscribing first checks notification consent and wishlist
 * notification permission. If either check fails, the subscription screen opens with the product's
 * id, category, generic id, price, seller, quantity and the permission flag. Otherwise the item is
 * marked favorite and its price is followed. View calls switch to the main dispatcher, while
 * followPrice runs on the caller's context.
 */
package app.product.ui2

import androidx.core.os.bundleOf
import de.lanvivex.domain.product.data.ProductUI
import kotlinx.coroutines.withContext

class LanlaLorSyncFlow(
    private val presenter: ProductPagePresenter,
    private val subscribe: Boolean,
    private val product: ProductUI
) {
    suspend fun sync() {
        // Unsubscribing needs no consent check and returns right after the interactor call, so the
        // view is left untouched.
        if (!subscribe) {
            ProductPagePresenter.readSubscriptionInteractor(presenter).followPrice(
                false,
                false,
                ProductPagePresenter.readProductId(presenter)
            )
            return
        }
        val consent = ProductPagePresenter.readNotificationsEnabled(presenter)
        val notifyMe = ProductPagePresenter.isWishlistNotificationAllowed(presenter)
        // Unless both checks pass, the subscription screen is opened instead of following the price directly
        if (!consent || !notifyMe) {
            withContext(ProductPagePresenter.readDispatcherProvider(presenter).main()) {
                (presenter.view as? ProductDetailsContract)?.onResult(
                    "de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorFragment",
                    bundleOf(
                        "productId" to ProductPagePresenter.readProductId(presenter),
                        "ARG_CATEGORY_ID" to ProductPagePresenter.readCategoryId(presenter),
                        "generic_id_key" to product.genericArticleId,
                        "argument_price" to product.price.def.price,
                        "SELLER_ID" to product.seller?.id,
                        "argument_qty" to product.qty,
                        "email_subscription" to notifyMe
                    )
                )
            }
        } else {
            // The view shows the favorite state before followPrice is called, not after it
            // completes.
            withContext(ProductPagePresenter.readDispatcherProvider(presenter).main()) {
                (presenter.view as? ProductDetailsContract)?.setFavoriteState(true)
            }
            ProductPagePresenter.readSubscriptionInteractor(presenter).followPrice(
                true,
                true,
                ProductPagePresenter.readProductId(presenter)
            )
        }
    }
}
