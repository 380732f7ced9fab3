/*
 * Serializable safe-order state: an applied flag, current price, and optional original price and
 * info.
 */
package de.lanvivex.domain.commonv7.data

import de.lanvivex.domain.product.data.model.PriceUI
import kotlinx.serialization.Serializable

@Serializable
data class SafeOrderModel(
    val applied: Boolean,
    val price: PriceUI,
    val originalPrice: PriceUI?,
    val info: SafeOrderInfoModel?
)
