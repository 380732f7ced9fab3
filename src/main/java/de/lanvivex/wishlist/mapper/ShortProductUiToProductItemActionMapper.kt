package de.lanvivex.wishlist.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction
import java.util.Currency
import java.util.Locale
import app.data.mapping.Mapper

/**
 * Base class for mapping [ShortProductUi] objects to [ProductItemAction].
 *
 * Extend this class to implement specific data mapping between domain-level product models
 * and tracking-ready representations.
 */
abstract class ShortProductUiToProductItemActionMapper : Mapper {

    /**
     * convertAll and convertIndexed pass only data and position, so screen is "" and
     * mainProductIds is null there. convertAll numbers items from 0 in list order. convertIndexed
     * keeps each item's own index, so items from positions 3 and 7 of a filtered list stay 3 and
     * 7. resolveCurrency tries price.current, originalPrice.current, then price.def. A missing or
     * unknown code falls back to the default locale's currency.
     */
    abstract fun convertItem(
        data: ShortProductUi,
        pos: Int,
        screen: String = "",
        mainProductIds: List<String?>? = null,
    ): ProductItemAction

    /**
     * Helper function that converts a currency code string to [Currency].
     *
     * @param code ISO 4217 currency code (e.g., "USD", "EUR").
     * @return Corresponding [Currency] instance, or the device default if invalid.
     */
    private fun parseCurrency(code: String) =
        runCatching { Currency.getInstance(code) }.getOrElse { Currency.getInstance(Locale.getDefault()) }

    /**
     * Converts a list of indexed [ShortProductUi] items into a list of [ProductItemAction] objects,
     * using each item's index as its position.
     *
     * @param data The source list of indexed [ShortProductUi] products.
     * @return Mapped list of [ProductItemAction] entities.
     */
    fun convertIndexed(data: List<IndexedValue<ShortProductUi>>): List<ProductItemAction> =
        data.map { convertItem(it.value, it.index) }

    /**
     * Converts a list of [ShortProductUi] items into a list of [ProductItemAction] objects.
     *
     * @param data The source list of [ShortProductUi] products.
     * @return Mapped list of [ProductItemAction] entities.
     */
    fun convertAll(data: List<ShortProductUi>): List<ProductItemAction> =
        data.mapIndexed { index, item -> convertItem(item, index) }

    /**
     * Resolves the most suitable [Currency] to be used for product tracking.
     *
     * Tries to obtain the currency from each available price field in [ShortProductUi],
     * and falls back to the currency of [Locale.getDefault] if none is usable.
     */
    fun resolveCurrency(data: ShortProductUi): Currency =
        (data.price.current.currency ?: data.originalPrice.current.currency ?: data.price.def.currency)?.let { parseCurrency(it) } ?: Currency.getInstance(Locale.getDefault())
}
