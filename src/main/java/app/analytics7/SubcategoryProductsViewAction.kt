/*
 * Immutable record of a subcategory id with optional image URL and name, a language code and a
 * project alias.
 */
package app.analytics7

data class SubcategoryProductsViewAction(
    val subcategoryId: Long,
    val imageUrl: String?,
    val name: String?,
    val languageCode: String,
    val projectAlias: String
)
