/*
 * Holds everything a cart view shows: item sections, the grand total and optional blocks such as
 * safe-order details, warnings, a timer, new-user offers and a delivery threshold.
 */
package de.lanvivex.domain.cartv7.data

import de.lanvivex.domain.commonv7.data.SafeOrderModel
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

/**
 * Each nullable field is an optional block that may be absent; sections, total and the two Boolean
 * flags are always present.
 */
data class CartModel(
    val sections: List<SectionModel>,
    val safeOrder: SafeOrderModel?,
    val isFreeDelivery: Boolean,
    val bonusDiscount: PriceUI?,
    val oneyPlaceholder: String?,
    val newUserOffers: NewUserOffersModel?,
    val timer: TimerModel?,
    val iconsVerifiedBy: List<String>?,
    val total: PriceUI,
    val totalAnnotation: AnnotatedStringUI?,
    val currencyIsNotSupported: Boolean,
    val warnings: List<WarningModel>?,
    val threshold: DeliveryThreshold?,
    val disclaimer: AnnotatedStringUI?,
)
