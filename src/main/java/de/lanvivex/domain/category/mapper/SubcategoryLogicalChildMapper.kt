/*
 * Contract for mapping an untyped subcategory list to another untyped list.
 */
package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper

interface SubcategoryLogicalChildMapper : Mapper {
    fun map(subcategory: List<*>): List<*>
}
