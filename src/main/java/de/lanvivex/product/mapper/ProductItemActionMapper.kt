/*
 * Base for mappers that build ProductItemAction entries from ProductUI items: subclasses implement
 * convert for one item, and convertAll applies it over a list, passing each element's zero-based
 * index as pos.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.tracker.action.ProductItemAction
import java.util.Currency

abstract class ProductItemActionMapper : Mapper {
    abstract fun convert(
        data: ProductUI,
        pos: Int,
        screen: String = "",
        mainProductIds: List<String>? = null,
        currency: Currency = Currency.getInstance(CurrencyEntity.currentIsoSymbol)
    ): ProductItemAction

    fun convertAll(
        data: List<ProductUI>,
        screen: String = "",
        mainProductIds: List<String>? = null,
        currency: Currency = Currency.getInstance(CurrencyEntity.currentIsoSymbol)
    ): List<ProductItemAction> {
        // The default currency is read from CurrencyEntity.currentIsoSymbol on each call, and
        // Currency.getInstance throws if that symbol is not a valid ISO 4217 code; three items get
        // pos 0, 1 and 2.
        return data.mapIndexed { i, ui -> convert(ui, i, screen, mainProductIds, currency) }
    }

    companion object
}
