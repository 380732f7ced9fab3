/*
 * Sealed base that each list event subclass fills with its own listing name.
 */
package app.analytics7

import app.fenroza.toProducts
import de.lanvivex.tracker.action.ProductItemAction

sealed class ProductListAction(
    val products: List<Any>,
    val listingName: String,
    val relatedItems: List<Any>? = null,
    val params : Map<String, Any> = mapOf()
) {
    /**
     * Keeps only ProductItemAction products and Long related items, silently dropping other
     * elements; null related items stay null.
     */
    open fun build() =
        products.filterIsInstance<ProductItemAction>().toProducts(listingName, relatedItems?.filterIsInstance<Long>())
}
