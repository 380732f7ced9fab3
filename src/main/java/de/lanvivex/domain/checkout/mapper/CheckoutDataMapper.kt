/*
 * Declares conversions between the stored shipping address and its UI form, from a payment entity
 * to its UI form, and an untyped list mapping; a null UI address may map to null.
 */
package de.lanvivex.domain.checkout.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.ShippingAddress
import de.lanvivex.core.models.entity.payment.PaymentEntity
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI

interface CheckoutDataMapper : Mapper {

    fun toShippingAddress(item: ShippingAddressUI?): ShippingAddress?
    fun toShippingAddressUI(item: ShippingAddress): ShippingAddressUI

    fun toPaymentUI(item: PaymentEntity): PaymentUI
    fun mapList(list: List<*>): List<*>
}
