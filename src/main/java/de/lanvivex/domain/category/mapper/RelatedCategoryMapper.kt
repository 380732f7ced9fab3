/*
 * Declares a Mapper that turns one untyped list into another.
 */
package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper

interface RelatedCategoryMapper : Mapper {
    fun map(items: List<*>): List<*>
}
