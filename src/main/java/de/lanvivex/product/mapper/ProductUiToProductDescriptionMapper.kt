/*
 * Contract for mapping a ProductUI into description data and UI models, plus a static helper that
 * flattens the product's title and bullet description into ProductDescriptionItem rows.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.data.models.ProductDescriptionDataModel
import de.lanvivex.product.data.models.ProductDescriptionItem
import de.lanvivex.product.data.models.ProductDescriptionUIModel
import java.util.Currency

interface ProductUiToProductDescriptionMapper : Mapper {
    fun convertData(
        item: ProductUI,
        currency: Currency = Currency.getInstance(CurrencyEntity.currentIsoSymbol)
    ): ProductDescriptionDataModel

    fun convertUI(
        item: ProductUI
    ): ProductDescriptionUIModel

    companion object {
        @JvmStatic
        fun buildDescriptionItems(
            item: ProductUI
        ): List<ProductDescriptionItem> {
            val title = item.title
            // Without a bullet description no rows are built at all, not even the title row.
            val bulletDescription = item.bulletDescription ?: return emptyList()
            val bullets = bulletDescription.bullets
            val text = bulletDescription.text
            // The order is title, then one row per bullet, then the closing text, and the second
            // argument is true only for bullet rows; for example, two bullets give four items.
            return buildList {
                add(ProductDescriptionItem(title, false))
                addAll(bullets.map { desc -> ProductDescriptionItem(desc, true) })
                add(ProductDescriptionItem(text, false))
            }
        }
    }
}
