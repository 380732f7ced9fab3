/*
 * Immutable payment choice with id, title and alias strings.
 */
package app.checkout4

data class PaymentAction(
    val id: String,
    val title: String,
    val alias: String
)
