/*
 * Turns short products into product item actions. Subclasses build one action per product, with or
 * without a seller id. mapItems numbers a whole list by position, and resolveCurrency chooses a
 * Currency from the product's price data.
 */
package de.lanvivex.checkout.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction
import app.data.mapping.Mapper
import java.util.Currency
import java.util.Locale

abstract class ProductItemActionMapper : Mapper {
    abstract fun toItemAction(
        data: ShortProductUi,
        pos: Int,
        screen: String = "",
        mainProductIds: List<String>? = null,
    ): ProductItemAction

    abstract fun toActionWithSeller(
        data: ShortProductUi,
        pos: Int,
        sellerId: Int? = null,
        screen: String = "",
        mainProductIds: List<String>? = null,
    ): ProductItemAction

    /**
     * pos is the zero-based list index, so the third product gets 2. The same screen and
     * mainProductIds go with every item.
     */
    fun mapItems(
        data: List<ShortProductUi>,
        screen: String = "",
        mainProductIds: List<String>? = null,
    ): List<ProductItemAction> =
        data.mapIndexed { index, item -> toItemAction(item, index, screen, mainProductIds) }

    /**
     * Takes the current price currency first, then the original price currency, then the def price
     * currency. For null, "EUR" the result is EUR. With no code at all, or with a code Currency
     * rejects, such as "XX", it falls back to the default locale's currency.
     */
    fun resolveCurrency(data: ShortProductUi): Currency {
        val code = data.price.current.currency
            ?: data.originalPrice.current.currency
            ?: data.price.def.currency
        return code?.let { currencyOrDefault(it) } ?: Currency.getInstance(Locale.getDefault())
    }

    // Falls back to the default locale's currency when the code is not a valid currency.
    private fun currencyOrDefault(code: String): Currency =
        runCatching { Currency.getInstance(code) }.getOrElse { Currency.getInstance(Locale.getDefault()) }

    companion object
}
