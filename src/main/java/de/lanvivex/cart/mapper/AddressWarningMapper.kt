/*
 * Contract for converting address Warning items into WarningModel values, either one at a time or
 * as a whole list.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.domain.checkout.data.address.Warning
import de.lanvivex.domain.commonv7.data.WarningModel
import app.data.mapping.Mapper

interface AddressWarningMapper : Mapper {
    fun mapWarnings(items: List<Warning>): List<WarningModel>
    fun mapWarning(item: Warning): WarningModel
}
