/*
 * Declares a Mapper contract turning an EstimateDeliveryDate database model into an
 * ExpectedDateModel.
 */
package de.lanvivex.domain.edd

import de.lanvivex.core.db.models.EstimateDeliveryDate
import app.data.mapping.Mapper

interface ExpectedDateMapper : Mapper {
    fun toExpectedDateModel(data: EstimateDeliveryDate): ExpectedDateModel
}
