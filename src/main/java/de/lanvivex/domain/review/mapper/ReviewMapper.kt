/*
 * Declares a mapper that converts an untyped list into an untyped ArrayList.
 */
package de.lanvivex.domain.review.mapper

import app.data.mapping.Mapper

interface ReviewMapper : Mapper {

    fun mapList(list: List<*>): ArrayList<*>
}
