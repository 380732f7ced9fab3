/*
 * Serializable cart section that bundles an optional header and safe-order block with its list of
 * product items.
 */
package de.lanvivex.domain.cartv7.data

import de.lanvivex.domain.commonv7.data.SafeOrderModel
import de.lanvivex.domain.product.data.ShortProductUi
import kotlinx.serialization.Serializable

@Serializable
data class SectionModel (
    val header: HeaderModel?,
    val safeOrder: SafeOrderModel?,
    val items: List<ShortProductUi>
)
