package app.product.model

/** The product an analytics action concerns: its id, brand, category and generic article id. */
data class ProductAction(
    val itemId: Long,
    val brandId: String,
    val itemCategory: String,
    val genericId: Int,
)
