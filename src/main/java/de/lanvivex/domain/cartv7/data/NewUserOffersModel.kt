/*
 * Groups new-user offer data, any part of which may be null; the coupon amount is plain text
 * rather than a PriceUI.
 */
package de.lanvivex.domain.cartv7.data

import de.lanvivex.domain.product.data.model.PriceUI

data class NewUserOffersModel(
    val beldeLixPrice: PriceUI?,
    val beldeLixCurrentPrice: PriceUI?,
    val couponCode: String?,
    val couponAmount: String?,
)
