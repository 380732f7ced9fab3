/*
 * Describes one finished-order item by URL, title, article ID and optional expected data.
 */
package de.lanvivex.domain.order.data

data class OrderFinishItem(
    val url: String,
    val expectedData: String?,
    val title: String,
    val articleId: String
)
