/*
 * Base for mappers that build a ProductItemAction from one ProductUI; here pos defaults to 0, and
 * there is no list helper and no mainProductIds parameter.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.tracker.action.ProductItemAction
import java.util.Currency

abstract class ProductUiToProductItemActionMapper : Mapper {
    abstract fun convert(
        data: ProductUI,
        screen: String = "",
        pos: Int = 0,
        currency: Currency = Currency.getInstance(CurrencyEntity.currentIsoSymbol)
    ): ProductItemAction

    companion object
}
