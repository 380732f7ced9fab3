package app.orderhistory

/**
 * The title of the order date row of the order details.
 */
interface DateLabelProvider {
    val dateLabel: String
}
