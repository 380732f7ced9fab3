/*
 * Contract for a checkout summary view exposing a BasketUseCase and a CartPromoService.
 */
package app.checkout.summary

import app.basket3.BasketUseCase
import cart.offers.CartPromoService

public interface CheckoutSummaryView {
    public fun getSectionModel(): BasketUseCase

    public fun getPriceSummary(): CartPromoService
}
