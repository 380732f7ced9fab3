/*
 * Base for mappers that build ProductItemAction entries from ShortProductUi items, with a list
 * helper that passes each item's index as pos.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction
import java.util.Currency

abstract class ShortProductUiToProductItemActionMapper : Mapper {
    abstract fun convert(
        data: ShortProductUi,
        pos: Int,
        screen: String = "",
        mainProductIds: List<String>? = null,
        currency: Currency = Currency.getInstance(CurrencyEntity.currentIsoSymbol)
    ): ProductItemAction

    fun convertAll(
        data: List<ShortProductUi>,
        screen: String = "",
        mainProductIds: List<String>? = null
    ): List<ProductItemAction> {
        // convertAll takes no currency, so every item gets convert's default currency from
        // CurrencyEntity.currentIsoSymbol; pos is the list index, starting at 0.
        return data.mapIndexed { i, ui -> convert(ui, i, screen, mainProductIds) }
    }

    companion object
}
