/*
 * Contract that converts the API response's SafeOrder.Info into the domain SafeOrderInfoModel.
 */
package de.lanvivex.domain.commonv7.mapper

import de.lanvivex.core.models.api.response.cart.v7.SafeOrder
import de.lanvivex.domain.commonv7.data.SafeOrderInfoModel
import app.data.mapping.Mapper

interface SafeOrderInfoModelMapper : Mapper {
    fun toInfoModel(item: SafeOrder.Info): SafeOrderInfoModel
}
