package app.category.logical

import de.lanvivex.domain.category.data.CategoryResult

/**
 * Loads the top categories for a car; null when the request fails.
 */
interface WishlistInteractor {
    suspend fun fetchCategories(carId: Long): CategoryResult?
}
