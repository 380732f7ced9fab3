/*
 * Contract for mapping the cart response's RRP timer data into the domain timer model.
 */
package de.lanvivex.domain.cartv7.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.cart.v7.CartResponse
import de.lanvivex.domain.cartv7.data.TimerModel

interface TimerModelMapper : Mapper {
    fun toTimerModel(item: CartResponse.Data.RrpTimer): TimerModel
}
