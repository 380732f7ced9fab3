/*
 * Groups an order's items, email, guest flag and click action.
 */
package app.order5

data class OrderDetailsModel(
    val items: List<Any>,
    val email: String,
    val isGuest: Boolean,
    val onClick: () -> Unit
)
