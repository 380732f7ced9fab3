/*
 * Describes progress toward free delivery: current total, amount still missing, indicator state
 * and position, plus two annotated texts.
 */
package de.lanvivex.domain.cartv7.data

import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

/**
 * freeDeliveryAvailable is private, so callers cannot read it, yet it still counts in equals,
 * hashCode, toString and copy.
 */
data class DeliveryThreshold(
    val totalAmount: PriceUI,
    private val freeDeliveryAvailable: Boolean,
    val missingAmount: PriceUI,
    val indicatorActive: Boolean,
    val indicatorPosition: Double,
    val freeDeliveryTooltip: AnnotatedStringUI,
    val freeDeliveryTextBlock: AnnotatedStringUI,
)
