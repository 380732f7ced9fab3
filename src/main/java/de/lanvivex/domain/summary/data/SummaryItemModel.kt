/*
 * Holds one summary row: a price, an optional earlier price, its title and alias.
 */
package de.lanvivex.domain.summary.data

import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

data class SummaryItemModel(
    val alias: String,
    val title: AnnotatedStringUI,
    val value: PriceUI,
    val oldValue: PriceUI?,
)
