/*
 * Order summary rows: a plain list of detail items, or one package's rows with its index and the
 * total package count.
 */
package order.summary

import app.orders.details.OrderDetailsItem
import order.tracking.PackageItem as PackageRow

sealed interface OrderInfoItem {
    data class InfoListItem(val infoItems: List<OrderDetailsItem>) : OrderInfoItem
    data class PackageItem(
        val packagesCount: Int,
        val packageIndex: Int,
        val infoItems: List<PackageRow>
    ) : OrderInfoItem
}
