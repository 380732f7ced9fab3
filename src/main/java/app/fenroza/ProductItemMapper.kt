/*
 * Turns tracker product actions into Product request models, and packs extra fields into a string
 * params map tagged with the source block.
 */
package app.fenroza

import de.lanvivex.kmtx.data.remote.model.request.product.Product
import de.lanvivex.tracker.action.ProductItemAction

/**
 * Every product always gets block_name, promotion id, rrp id and generic id, while rrp price, main
 * product ids, out_of_stock and seller_id are added only when present.
 */
private fun ProductItemAction.toProduct(
    fromBlock: String,
    mainProduct: List<Long>?,
): Product {
    val data: MutableMap<String, String> = mutableMapOf(
        "block_name" to fromBlock,
    )

    rrpPrice?.let { data["product_rrp_price"] = it.toString() }
    if (!mainProduct.isNullOrEmpty()) {
        // Main product ids are joined with commas, so [12, 34] becomes "12,34", and a null or
        // empty list leaves the key out.
        data["data_main_product_id"] = mainProduct.joinToString(",") { it.toString() }
    }
    if (!isInStock) {
        data["out_of_stock"] = "1"
    }
    sellerId?.let { data["seller_id"] = it }
    data["product_promotion_id"] = promotionId.toString()
    data["rrp_id"] = rrpId.toString()
    data["generic_id"] = genericArticleId

    return Product(
        id = id.toLong(),
        discount = discount.toString(),
        price = price,
        qty = quantity.toLong(),
        isOney = isOney,
        position = position.toLong(),
        params = HashMap(data),
    )
}

/**
 * Input order is kept, and every product shares the same block name and main product list.
 */
internal fun List<ProductItemAction>.toProducts(
    fromBlock: String,
    mainProduct: List<Long>?,
): ArrayList<Product> {
    val arr = ArrayList<Product>()
    for (action in this) {
        arr.add(action.toProduct(fromBlock, mainProduct = mainProduct))
    }
    return arr
}
