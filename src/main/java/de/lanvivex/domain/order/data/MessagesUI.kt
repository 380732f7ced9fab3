/*
 * Holds three message strings, one each for the cancel, error and success outcomes.
 */
package de.lanvivex.domain.order.data

data class MessagesUI(
    val cancel: String,
    val error: String,
    val success: String
)
