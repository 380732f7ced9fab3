package app.analytics7

import app.products.toProducts

/**
 * Sealed, so every listing kind is a subclass here. Params default to empty.
 */
sealed class ProductListAction(
    val products: List<Any>,
    val listingName: String,
    val relatedItems: List<Any>? = null,
    val params : Map<String, Any> = mapOf()
) {
    /**
     * Open so subclasses can override; related items may be null.
     */
    open fun build() = products.toProducts(listingName, relatedItems)
}
