/*
 * Contract for merging an untyped data list and a banner list into one SubCategoryResult.
 */
package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.category.data.SubCategoryResult

interface SubcategoryResultMapper : Mapper {
    fun mapToResult(data: List<*>, banners: List<*>): SubCategoryResult
}
