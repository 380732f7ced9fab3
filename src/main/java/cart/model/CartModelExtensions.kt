/*
 * Derives cart figures from a CartModel's sections and totals: item counts, the flat product list,
 * header presence, and the currency and price to show. The default total is used when the current
 * currency is not supported.
 */
package cart.model

import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.product.data.ShortProductUi

val CartModel.countItems: Int
    get() = sections.sumOf { it.items.size }

/**
 * Throws IllegalStateException when the current total has no currency.
 */
val CartModel.currentCurrency: String
    get() = total.current.currency ?: error("Currency must not be null")

/**
 * Reads the default total when currencyIsNotSupported is true, otherwise the current total; a
 * missing currency throws in either branch.
 */
val CartModel.effectiveCurrency: String
    get() = if (currencyIsNotSupported) {
        total.def.currency ?: error("Currency must not be null")
    } else {
        total.current.currency ?: error("Currency must not be null")
    }

val CartModel.effectivePrice: Double
    get() = if (currencyIsNotSupported) {
        total.def.price
    } else {
        total.current.price
    }

/**
 * True only if some section has a header with a non-null id; a null header counts as none.
 */
val CartModel.hasHeaders: Boolean
    get() = sections.isNotEmpty() && sections.any { it.header?.id != null }

fun CartModel.getAllItems(): List<ShortProductUi> = sections.flattenItems()

fun List<SectionModel>.flatItems(): List<Any> = flattenItems()

/** The products of all sections, in section order. */
fun List<SectionModel>.flattenItems(): List<ShortProductUi> = flatMap { it.items }
