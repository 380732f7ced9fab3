/*
 * Presenter result holding one Cart, with data-class equality over that cart.
 */
package de.lanvivex.domain.cart.data.result

import de.lanvivex.core.models.Cart

import app.core2.PresenterResult

data class CartResult(val cart: Cart) : PresenterResult()
