/*
 * Contract for combining an untyped data list and a banner list into one LogicalCategoryResult.
 */
package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.category.data.LogicalCategoryResult

interface LogicalCategoryResultMapper : Mapper {
    fun map(data: List<*>, banners: List<*>): LogicalCategoryResult
}
