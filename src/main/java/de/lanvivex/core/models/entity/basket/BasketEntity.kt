/*
 * Records one basket entry as its own id, a product id and a quantity.
 */
package de.lanvivex.core.models.entity.basket

data class BasketEntity(
    val id: Long,
    val productId: Long,
    val qty: Int,
)
