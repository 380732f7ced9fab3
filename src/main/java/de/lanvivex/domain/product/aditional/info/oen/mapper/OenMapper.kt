/*
 * Declares a Mapper that turns an untyped OEN list into an ArrayList.
 */
package de.lanvivex.domain.product.aditional.info.oen.mapper

import app.data.mapping.Mapper

interface OenMapper : Mapper {
    fun toOenItems(oen: List<*>): ArrayList<*>
}
