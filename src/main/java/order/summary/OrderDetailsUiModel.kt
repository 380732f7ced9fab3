/*
 * Immutable UI state for one order's details, carrying its info rows, price and currency.
 */
package order.summary

data class OrderDetailsUiModel(
    val id: String,
    val orderDetailsItems: List<OrderInfoItem>,
    val isReorderAvailable: Boolean,
    val price: Double,
    val currency: String
) {
    companion object {
        /**
         * Placeholder with blank strings, no items, zero price and reorder disabled.
         */
        val EMPTY = OrderDetailsUiModel(
            id = "",
            orderDetailsItems = listOf(),
            isReorderAvailable = false,
            price = 0.0,
            currency = ""
        )
    }
}
