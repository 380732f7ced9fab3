/*
 * Quantity settings for a product, where defaultQty falls back to minQty when it is not given.
 */
package productdescription

data class ProductDescriptionDataState(
    val minQty: Int = 1,
    val genericId: Int = 0,
    val stepQty: Int = 1,
    val defaultQty: Int = minQty
)
