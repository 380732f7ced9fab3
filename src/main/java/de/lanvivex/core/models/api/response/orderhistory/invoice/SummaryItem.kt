/*
 * Holds one summary row: an alias, an annotated title, a price and an optional oldValue price.
 */
package de.lanvivex.core.models.api.response.orderhistory.invoice

import de.lanvivex.core.db.models.PriceModel
import de.lanvivex.core.models.AnnotatedString

data class SummaryItem(
    val alias: String,
    val title: AnnotatedString,
    val value: PriceModel,
    val oldValue: PriceModel?
)
