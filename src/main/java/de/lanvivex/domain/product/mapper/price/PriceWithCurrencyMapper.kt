/*
 * Declares the conversion from a PriceWithCurrency entity to a PriceObj, as a Mapper.
 */
package de.lanvivex.domain.product.mapper.price

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.PriceWithCurrency
import de.lanvivex.domain.product.data.model.PriceObj

interface PriceWithCurrencyMapper : Mapper {
    fun toPriceObj(item: PriceWithCurrency): PriceObj
}
