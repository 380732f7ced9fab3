/*
 * Turns a domain PriceObj into a PriceModel holding the raw price and a display string. The string
 * comes from the object's preformatted text when present, and is otherwise formatted here.
 */
package de.lanvivex.profile.models.mappers

import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.product.data.model.PriceObj
import app.mappers.PriceFormatter
import app.data.mapping.Mapper
import models.PriceModel

internal abstract class PriceUiModelMapper : Mapper {
    fun mapPrice(price: PriceObj): PriceModel {
        val priceValue = price.price
        val formattedPrice = price.priceFormatedWithCurrency
             ?: PriceFormatter.formatWithCurrency(price.price, CurrencyUI(0, "", price.currency.orEmpty(), false))
        return PriceModel(priceValue, formattedPrice)
    }
}
