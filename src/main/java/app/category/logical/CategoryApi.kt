package app.category.logical

import de.lanvivex.domain.category.data.LogicalCategoryChildResult
import de.lanvivex.domain.category.data.LogicalCategoryResult

/**
 * Loads a logical category group and the children of one of its subcategories.
 */
interface CategoryApi {
    suspend fun loadSubcategoryChildren(categoryId: Int): LogicalCategoryChildResult

    suspend fun loadPrileRel(categoryId: Int): LogicalCategoryResult
}
