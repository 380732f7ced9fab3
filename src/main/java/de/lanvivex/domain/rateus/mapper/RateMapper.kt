/*
 * Declares a mapper that turns an untyped list of items into rates.
 */
package de.lanvivex.domain.rateus.mapper

import app.data.mapping.Mapper

interface RateMapper : Mapper {
    fun mapToRates(items: List<*>): List<*>
}
