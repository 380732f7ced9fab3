/*
 * Pairs the cart load outcome, wrapped in Result, with an optional promo offer result.
 */
package de.lanvivex.domain.cartv7.data.result

import de.lanvivex.domain.banners.data.CartOfferResult
import de.lanvivex.domain.cartv7.data.CartModel

class CartWithPromoResult (
    val cartResult: Result<CartModel>,
    val promoResult: CartOfferResult?
)
