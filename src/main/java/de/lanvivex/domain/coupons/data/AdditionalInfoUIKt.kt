/*
 * Builds the coupon additional-info UI model from the order count and the promotion's type,
 * percent and max percent, each percent converted with toInt.
 */
package de.lanvivex.domain.coupons.data

import de.lanvivex.core.models.api.response.coupon.AdditionalInfo

public fun AdditionalInfo.mapTo(): AdditionalInfoUI = AdditionalInfoUI(
    orders = orders.count,
    promotion = promotion.type,
    orderAmount = promotion.percent.toInt(),
    maxSum = promotion.maxPercent.toInt()
)
