/*
 * Turns product actions into analytics item maps with a fixed set of keys, one map per product. A
 * whole collection and a single product both go through the same private conversion.
 */
package app.analytics.mapping

import de.lanvivex.tracker.action.ProductItemAction

interface EcommerceItemMapper {

    // Every element must be a ProductItemAction.
    fun mapToItems(products: Collection<*>): List<Map<String, Any?>> =
        products.map { action -> (action as ProductItemAction).toItemMap() }

    fun toSingleItemList(product: ProductItemAction): List<Map<String, Any?>> = listOf(product.toItemMap())

    private fun ProductItemAction.toItemMap(): Map<String, Any?> = mapOf(
        "item_id" to id,
        "item_name" to title,
        "item_category" to categoryIds.split("%").firstOrNull(),
        "item_brand" to brandName,
        "price" to price,
        "quantity" to quantity,
        "currency" to currency.currencyCode,
        "item_variant" to (sellerId ?: "485")
    )


    companion object

    // Returns the receiver when it satisfies the condition, otherwise the fallback value.
    fun <T : Any> T.ifOrDefault(def: String = "n/a", isValid: (T) -> Boolean): Any =
        if (isValid(this)) this else def
}
