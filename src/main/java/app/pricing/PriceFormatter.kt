package app.pricing

import de.lanvivex.core.db.models.ProductItem

/** The price text the price block (ProductPriceBinding) shows for an item: its price as the price formats itself. */
object PriceFormatter {
    @JvmStatic
    fun format(item: ProductItem?): String? = item?.price?.toString()
}
