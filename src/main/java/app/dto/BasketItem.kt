/*
 * Immutable data class for one basket line; userId defaults to -1.
 */
package app.dto

data class BasketItem(
    val id: Long,
    val productId: Long,
    val qty: Int,
    val userId: Long = -1,
) {
    override fun toString() = "BasketDTO(id=$id, productId=$productId, qty=$qty, userId=$userId)"
}
