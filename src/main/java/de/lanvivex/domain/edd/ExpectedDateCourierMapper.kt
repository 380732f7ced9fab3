/*
 * Declares a Mapper contract turning a DeliveryCourier database model into an ExpectedDateCourier.
 */
package de.lanvivex.domain.edd

import de.lanvivex.core.db.models.DeliveryCourier
import app.data.mapping.Mapper

interface ExpectedDateCourierMapper : Mapper {
    fun toExpectedDateCourier(data: DeliveryCourier): ExpectedDateCourier
}
