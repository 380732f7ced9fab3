/*
 * Holds the finished-order items as a list that may itself be null.
 */
package de.lanvivex.domain.order.data

data class OrderFinishResponse(
    val items: List<OrderFinishItem>?
)
