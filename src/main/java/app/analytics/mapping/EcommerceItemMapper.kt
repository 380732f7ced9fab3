package app.analytics.mapping

import de.lanvivex.tracker.action.ProductItemAction

interface EcommerceItemMapper {

    fun Collection<ProductItemAction>.mapToItems(): List<Map<String, Any?>> =
        map { action -> action.toItemMap() }

    fun ProductItemAction.toSingleItemList(): List<Map<String, Any?>> = listOf(toItemMap())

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
    fun <T : Any> T.ifOrDefault(def: String = "n/a", condition: (T) -> Boolean): Any =
        if (condition(this)) this else def
}
