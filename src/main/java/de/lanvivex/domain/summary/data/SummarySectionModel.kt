/*
 * Groups one summary section, which holds its product list plus a header, coupon, safe-order,
 * bonus and deposit block, each of which may be null.
 */
package de.lanvivex.domain.summary.data

import de.lanvivex.domain.cartv7.data.HeaderModel
import de.lanvivex.domain.commonv7.data.SafeOrderModel
import de.lanvivex.domain.product.data.ShortProductUi

data class SummarySectionModel(
    val header: HeaderModel?,
    val coupon: CouponModel?,
    val safeOrder: SafeOrderModel?,
    val bonus: BonusModel?,
    val deposit: DepositModel?,
    val items: List<ShortProductUi>,
)
