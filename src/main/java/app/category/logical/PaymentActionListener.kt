package app.category.logical

import de.lanvivex.domain.cars.data.UserCarUI

/**
 * Loads the subcategories of a category for a car and delivers them as a result.
 */
interface PaymentActionListener {
    suspend fun fetchSubCategories(car: UserCarUI?, categoryId: Int)
}
