/*
 * Immutable value pairing an id with a productId, compared by both fields.
 */
package de.lanvivex.core.models.entity.wishlist

data class WishlistEntity(
        val id: Long,
        val productId: Long
)
