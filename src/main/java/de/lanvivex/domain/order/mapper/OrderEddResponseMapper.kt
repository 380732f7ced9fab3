/*
 * Declares a mapper that turns one list of unspecified element type into another.
 */
package de.lanvivex.domain.order.mapper

import app.data.mapping.Mapper

interface OrderEddResponseMapper : Mapper {

    fun mapEddList(data: List<*>): List<*>
}
