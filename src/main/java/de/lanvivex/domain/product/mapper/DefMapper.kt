/*
 * Abstract mapper from a db Def record to a PriceObj, with a shared variant that formats the
 * price.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.Def
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.product.data.model.PriceObj
import app.mappers.PriceFormatter
import app.data.mapping.Mapper

abstract class DefMapper : Mapper {

    abstract fun toPriceObj(item: Def): PriceObj

    /**
     * Keeps the raw price and currency of item and adds text formatted for the passed currency.
     */
    fun toFormattedPriceObj(item: Def, currency: CurrencyUI): PriceObj {
        val formatted = PriceFormatter.formatWithCurrency(item.price, currency, true)
        return PriceObj(item.price, item.currency, formatted)
    }
}
