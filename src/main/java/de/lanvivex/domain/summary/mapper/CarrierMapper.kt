/*
 * Declares mapping of an untyped, nullable carrier list to a non-null list.
 */
package de.lanvivex.domain.summary.mapper

import app.data.mapping.Mapper

interface CarrierMapper : Mapper {
    fun mapCarriers(data: List<Any>?): List<Any>
}
