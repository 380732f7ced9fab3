/*
 * Declares the conversion from a stored CurrencyEntity into the CurrencyUI display model.
 */
package de.lanvivex.domain.currency.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.domain.currency.data.CurrencyUI

interface CurrencyEntityMapper : Mapper {
    fun map(item: CurrencyEntity): CurrencyUI
}
