/*
 * Declares a Mapper that turns a DeliveryInfo into an ExpectedDeliveryDateInfo.
 */
package de.lanvivex.domain.edd

import de.lanvivex.core.db.models.DeliveryInfo
import app.data.mapping.Mapper

interface ExpectedDeliveryDateMapper : Mapper {

    fun toExpectedDeliveryDateInfo(data: DeliveryInfo): ExpectedDeliveryDateInfo
}
