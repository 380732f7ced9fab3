package de.lanvivex.domain.profile.history.data

import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.product.data.ShortProductUi

/**
 * What a reorder gives the order details screen: the addresses and payment of the one-click order
 * config, the reordered products, and what the user must still choose before checkout.
 */
data class ReorderResult(
    val shippingAddressId: Long?,
    val billingAddressId: Long?,
    val payment: PaymentUI?,
    val paymentType: String?,
    val products: List<ShortProductUi>,
    val reorderDecision: ReorderDecision
)
