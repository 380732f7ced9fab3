/*
 * Contract for turning address warnings into warning models.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper

import de.lanvivex.domain.checkout.data.address.Warning
import de.lanvivex.domain.commonv7.data.WarningModel
import app.data.mapping.Mapper

interface AddressWarningMapper : Mapper
{
	fun mapWarning(item: Warning): WarningModel
	// Maps element by element and keeps the order, so an empty input gives an empty list.
	fun mapWarnings(items: List<Warning>): List<WarningModel> = items.map { mapWarning(it) }
}
