/*
 * Deprecated Double extension that formats a price through Price.toString.
 */
@file:JvmName("PriceUIKt")

package de.lanvivex.domain.product.data.model

import de.lanvivex.core.db.models.Price

@Deprecated("Use Price.toString")
fun Double.toPriceString(): String {
    return Price.toString(this)
}
