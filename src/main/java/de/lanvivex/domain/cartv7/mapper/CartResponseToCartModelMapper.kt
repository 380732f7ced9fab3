/*
 * Contract for turning a version-7 cart API response into the domain cart model.
 */
package de.lanvivex.domain.cartv7.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.cart.v7.CartResponse
import de.lanvivex.domain.cartv7.data.CartModel

interface CartResponseToCartModelMapper : Mapper {
    fun toCartModel(item: CartResponse): CartModel
}
