/*
 * Converts lists of checkout addresses and warnings into UI address models and warning models.
 * Subclasses supply only the single-item conversions, and the list methods apply them in input
 * order.
 */
package de.lanvivex.checkout.mapper

import de.lanvivex.checkout.adapter.model.AddressModelUI
import de.lanvivex.domain.checkout.data.address.CheckoutAddress
import de.lanvivex.domain.checkout.data.address.Warning
import de.lanvivex.domain.commonv7.data.WarningModel
import app.data.mapping.Mapper

abstract class CheckoutAddressMapper : Mapper {
    /**
     * The same isEditable flag goes to every address, and the result keeps the size and order of
     * items.
     */
    fun mapAddresses(items: List<CheckoutAddress>, isEditable: Boolean): List<AddressModelUI> =
        items.map { toAddressModel(it, isEditable) }

    fun mapWarnings(items: List<Warning>): List<WarningModel> =
        items.map { toWarningModel(it) }

    abstract fun toAddressModel(item: CheckoutAddress, isEditable: Boolean): AddressModelUI
    abstract fun toWarningModel(item: Warning): WarningModel
}
