/*
 * Holds one invoice's title, text and url, each mapped by its field name.
 */
package de.lanvivex.core.models.api.response.orderhistory.invoice

data class Invoice(
    val title: String,
    val text: String,
    val url: String,
)
