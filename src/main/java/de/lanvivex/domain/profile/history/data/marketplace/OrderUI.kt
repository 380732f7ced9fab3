/*
 * Holds one marketplace order as display-ready data, where most fields pair a label with a value
 * through ValueWithTitle, and nullable fields may be absent for a given order.
 */
package de.lanvivex.domain.profile.history.data.marketplace

import de.lanvivex.domain.system.data.AnnotatedStringUI

/**
 * Price appears twice: as a titled display string that may be null, and as a Double with a
 * currency code.
 */
data class OrderUI(
    val orderNumber: ValueWithTitle<String?>,
    val commercialNumber: ValueWithTitle<String?>?,
    val date: String?,
    val deliveryInfo: ValueWithTitle<String>?,
    val price: ValueWithTitle<String?>,
    val rate: ValueWithTitle<String>?,
    val returnButtonTitle: AnnotatedStringUI?,
    val isReorderAvailable: Boolean,
    val packages: List<OrderPackageUI>,
    val bankDetails: ValueWithTitle<String>?,
    val priceNumber: Double,
    val currency: String,
    val estimatedDelivery: ValueWithTitle<String>?,
)
