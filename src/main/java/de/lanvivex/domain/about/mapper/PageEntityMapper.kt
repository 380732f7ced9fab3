package de.lanvivex.domain.about.mapper

import app.data.mapping.Mapper

/**
 * Star-projected lists carry no element type, so results need casting.
 */
interface PageEntityMapper: Mapper {
    fun mapList(list: List<*>): List<*>
}
