/*
 * Base for currency mappers. toCurrency resolves the ISO code through java.util.Currency, which
 * throws for codes it does not know.
 */
package de.lanvivex.domain.currency.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.currency.data.CurrencyUI
import java.util.Currency

abstract class CurrencyUIMapper : Mapper {

    fun toCurrency(currencyUI: CurrencyUI): Currency =
        Currency.getInstance(currencyUI.iso)

}
