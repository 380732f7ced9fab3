/*
 * Presenter result holding one Cart, the same shape as CartResult but a distinct type.
 */
package de.lanvivex.domain.cart.data.result

import de.lanvivex.core.models.Cart

import app.core2.PresenterResult

data class RecalculateResult(val cart: Cart) : PresenterResult()
