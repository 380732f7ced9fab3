/*
 * Declares the mapping from stored shipping info to shipping date info.
 */
package de.lanvivex.domain.edd

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.ShippingInfo

interface ExpectedShippingDateMapper : Mapper {
    fun toExpectedShippingDateInfo(data: ShippingInfo): ExpectedShippingDateInfo
}
