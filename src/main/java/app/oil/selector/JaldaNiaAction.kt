/*
 * Carries a required category id, optional ids and volume, and a scroll flag.
 */
package app.oil.selector

data class JaldaNiaAction(
    val categoryId: Int,
    val genericId: Int?,
    val sellerId: Int?,
    val itemId: Long?,
    val volume: String?,
    val carId: Long?,
    val isScrollAvailable: Boolean = false
)
