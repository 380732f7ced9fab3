/*
 * Exposes four read-only dependencies: two checkout interactors, a cart promo service and a
 * GarvaTroSource.
 */
package app.deps

import app.checkout.address.AddressInteractor
import app.checkout.address.CheckoutInteractor
import app.garvatro.GarvaTroSource
import cart.offers.CartPromoService

interface AppComponent {
    val storageProvider: CheckoutInteractor
    val settingsProvider: CartPromoService
    val networkProvider: AddressInteractor
    val historyProvider: GarvaTroSource
}
