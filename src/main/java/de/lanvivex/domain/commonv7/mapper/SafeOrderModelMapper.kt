/*
 * Contract that converts an API SafeOrder response into the serializable domain SafeOrderModel.
 */
package de.lanvivex.domain.commonv7.mapper

import de.lanvivex.core.models.api.response.cart.v7.SafeOrder
import de.lanvivex.domain.commonv7.data.SafeOrderModel
import app.data.mapping.Mapper

interface SafeOrderModelMapper : Mapper {
    fun toModel(item: SafeOrder): SafeOrderModel
}
