/*
 * Turns a list of ShortProductUi into ProductItemAction objects by calling the abstract
 * toProductItemAction, which each subclass supplies, once for every item.
 */
package de.lanvivex.profile.fragment.history.details.models.mappers

import app.data.mapping.Mapper
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction

abstract class ShortProductUiToProductItemActionMapper : Mapper {

    /**
     * pos is the 0-based list index. An empty list yields an empty result, and the screen and
     * mainProductIds defaults are passed through unchanged.
     */
    fun convert(
        data: List<ShortProductUi>,
        screen: String = "",
        mainProductIds: List<String>? = null,
        currency: CurrencyUI
    ) = data.mapIndexed { index, item ->
        toProductItemAction(
            data = item,
            pos = index,
            screen = screen,
            mainProductIds = mainProductIds,
            currency= currency
        )
    }

    abstract fun toProductItemAction(
    data: ShortProductUi,
    pos: Int,
    screen: String,
    mainProductIds: List<String>?,
    currency: CurrencyUI
    ): ProductItemAction

    companion object
}
