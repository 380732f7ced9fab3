/*
 * Describes one product added to the cart; only product and fromBlock must be given, every other
 * field has a default.
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

data class CartAddAction(

    val product: ProductItemAction,

    val subCategoryId: Int? = null,

    val categoryId: Int? = null,

    val searchQuery: String = "",

    val totalProductCount: Int = 0,

    val fromBlock: String,

    val filterActions: List<Any>? = null,

    val productItemGalleryCount: Int? = null
)
