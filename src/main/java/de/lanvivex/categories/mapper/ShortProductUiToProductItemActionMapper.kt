/*
 * Builds tracker product item actions from short product data: the list method passes each
 * product, its zero-based index as position, and the shared screen and main product IDs to a
 * subclass's per-item conversion.
 */
package de.lanvivex.categories.mapper

import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction
import app.data.mapping.Mapper
import java.util.Currency

abstract class ShortProductUiToProductItemActionMapper : Mapper {
    fun toProductItemActions(
        data: List<ShortProductUi>,
        screen: String = "",
        mainProductIds: List<Long>? = null,
    ): List<ProductItemAction> = data.mapIndexed { pos, productUi ->
        toProductItemAction(
            data = productUi,
            pos = pos,
            screen = screen,
            mainProductIds = mainProductIds,
        )
    }

    /**
     * Currency defaults to the one for CurrencyEntity.currentIsoSymbol, read at call time; the
     * list method passes none, so its actions use that default.
     */
    abstract fun toProductItemAction(
        data: ShortProductUi,
        pos: Int,
        screen: String = "",
        mainProductIds: List<Long>? = null,
        currency: Currency = Currency.getInstance(CurrencyEntity.currentIsoSymbol),
    ): ProductItemAction

    companion object
}
