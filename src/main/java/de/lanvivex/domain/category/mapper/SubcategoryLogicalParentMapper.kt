package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper

interface SubcategoryLogicalParentMapper : Mapper {
    /**
     * Same untyped signature as the child mapper; callers must know element types.
     */
    fun map(subcategory: List<*>): List<*>
}
