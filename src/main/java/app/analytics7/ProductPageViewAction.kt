/*
 * Product page view data: the id, optional catalogue fields and price, plus language and project.
 */
package app.analytics7

data class ProductPageViewAction(
    val productId: Long,
    val number: String?,
    val brand: String?,
    val currency: String?,
    val imageUrl: String?,
    val name: String?,
    val price: Double?,
    val languageCode: String,
    val projectAlias: String
)
