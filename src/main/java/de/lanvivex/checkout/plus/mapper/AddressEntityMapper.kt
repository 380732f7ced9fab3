/*
 * Converts checkout addresses into display models, leaving the single-address conversion to
 * subclasses.
 */
package de.lanvivex.checkout.plus.mapper

import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import de.lanvivex.domain.checkout.data.address.CheckoutAddress
import app.data.mapping.Mapper

abstract class AddressEntityMapper : Mapper {

  /**
   * Every item gets the same editability flag, and the output keeps the input's order and size.
   */
  fun mapAddresses(items: List<CheckoutAddress>, isEditable: Boolean): List<AddressModelUI> {
    return items.map { toAddressModel(it, isEditable) }
  }

  abstract fun toAddressModel(item: CheckoutAddress, isEditable: Boolean): AddressModelUI
}
