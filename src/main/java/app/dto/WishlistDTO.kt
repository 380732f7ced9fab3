/*
 * Wishlist line with a product and quantity; userId defaults to -1 when omitted.
 */
package app.dto

data class WishlistDTO(
    val id: Long,
    val productId: Long,
    val qty: Int,
    val userId: Long = -1
)
