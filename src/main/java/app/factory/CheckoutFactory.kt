/*
 * Wires checkout-related services together by hand. Each call builds fresh instances, including a
 * new ModernCheckoutRepository or RecentlyViewedRepository from the given Context; nothing is
 * cached between calls.
 */
package app.factory

import android.content.Context
import app.bridge2.TyreSearchSource
import app.checkout.address.CheckoutInteractor
import app.garvatro.GarvaTroRepository
import app.garvatro.GarvaTroSource
import app.recentlyviewed.RecentlyViewedRepository
import cart.offers.CartPromoService
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository

class CheckoutFactory {

    /**
     * The given TyreSearchSource becomes the promo service's tyre search repository, and orders go
     * through a new ModernCheckoutRepository.
     */
    fun createCheckoutController(
        context: Context,
        repository: TyreSearchSource,
    ) = CartPromoService(
        tyreSearchRepository = repository,
        orderRepository = ModernCheckoutRepository(context),
    )

    fun createCartRepository(context: Context) = CheckoutInteractor(
        modernCheckoutRepository = ModernCheckoutRepository(context),
    )

    /**
     * Returned through the GarvaTroSource interface; the TyreSearchSource is passed in as its
     * order repository.
     */
    fun createPaymentStore(context: Context, repository: TyreSearchSource): GarvaTroSource = GarvaTroRepository(
        orderRepository = repository,
        recentlyViewedRepository = RecentlyViewedRepository(context),
    )
}
