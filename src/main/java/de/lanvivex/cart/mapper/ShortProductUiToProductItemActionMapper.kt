/*
 * Converts ShortProductUi products into tracker ProductItemAction values and resolves a product's
 * Currency. The list overload gives each item its list position and delegates to the abstract
 * per-item convert that takes no seller id. A second abstract overload also accepts a sellerId.
 * Currency resolution tries several price fields in turn and then falls back to the default
 * locale.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction
import java.util.Currency
import java.util.Locale
import app.data.mapping.Mapper

abstract class ShortProductUiToProductItemActionMapper : Mapper {

    fun convert(
        data: List<ShortProductUi>,
        screen: String = "",
        mainProductIds: List<Long>? = null
    ): List<ProductItemAction> =
        data.mapIndexed { index, item ->
            convert(item, index, screen, mainProductIds)
        }

    abstract fun convert(
        data: ShortProductUi,
        pos: Int,
        sellerId: Int? = null,
        screen: String = "",
        mainProductIds: List<Long>? = null
    ): ProductItemAction

    abstract fun convert(
        data: ShortProductUi,
        pos: Int,
        screen: String = "",
        mainProductIds: List<Long>? = null
    ): ProductItemAction

    fun getCurrency2(data: ShortProductUi): Currency {
        // Takes the first non-null currency code from price.current, then originalPrice.current,
        // then price.def.
        val current: String? = data.price.current.currency
            ?: data.originalPrice.current.currency
            ?: data.price.def.currency

        if (current != null) {
            parseCurrency(current)?.let {
                return it
            }
        }

        // This line is reached only when all three currency codes are null.
        return Currency.getInstance(Locale.getDefault())
    }

    // Falls back to the default locale's currency when the code is not a valid ISO 4217 code
    fun parseCurrency(code: String): Currency = runCatching {
        Currency.getInstance(code)
    }.getOrElse {
        Currency.getInstance(Locale.getDefault())
    }

    companion object {}
}
