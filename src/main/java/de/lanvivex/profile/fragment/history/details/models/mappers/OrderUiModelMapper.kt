/*
 * Builds the order-details screen model from an OrderUI: one info list of order-level rows,
 * followed by one package item for each package. toOrderUiModel collects the order rows and skips
 * any whose optional source field is absent. It calls toPackageUiModel for every package, passing
 * a 1-based index and the total package count. toPackageUiModel requires a logistic number, so a
 * single package without one makes the whole mapping throw.
 */
package de.lanvivex.profile.fragment.history.details.models.mappers

import androidx.core.os.bundleOf
import app.data.mapping.Mapper
import app.orders.details.OrderDetailsItem
import app.res.IdResources
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageUI
import de.lanvivex.domain.profile.history.data.marketplace.OrderUI
import order.summary.OrderDetailsUiModel
import order.summary.OrderInfoItem
import order.tracking.PackageItem

abstract class OrderUiModelMapper : Mapper {

    fun toOrderUiModel(
        from: OrderUI,
        dateTitle: String
    ): OrderDetailsUiModel {
        // The order of this list is the screen order: the info list comes first, then the packages
        // in their source order.
        val infoItems = mutableListOf<OrderInfoItem>()
        // Indexes are 1-based: with three packages, the second one gets packageIndex 2 and
        // ordersCount 3.
        val orderItemsList = (from.packages.mapIndexed { index, orderItem ->
            orderItem.toPackageUiModel(
                orderNumber = from.orderNumber.value.orEmpty(),
                packageIndex = index + 1,
                ordersCount = from.packages.size
            )
        })
        // listOfNotNull drops every row whose source field is null and keeps the rest in the order
        // written here; the payment row is always included.
        val infoItemDetails = listOfNotNull(
            from.commercialNumber?.let {
                // The commercial number row is copyable, and a null value becomes an empty string.
                OrderDetailsItem.TitleWithTextCopyable(
                    title = it.title,
                    value = it.value.orEmpty(),
                    itemId = IdResources.itemCommercialNumber
                )
            },
            from.date?.let {
                // The date row takes its title from the caller's dateTitle rather than from the
                // model.
                OrderDetailsItem.TitleWithText(
                    title = dateTitle,
                    value = it,
                    itemId = IdResources.itemOrderDate
                )
            },
            from.estimatedDelivery?.let {
                OrderDetailsItem.TitleWithText(
                    title = it.title,
                    value = it.value,
                    itemId = IdResources.itemEdd
                )
            },
            from.deliveryInfo?.let {
                OrderDetailsItem.TitleWithText(
                    title = it.title,
                    value = it.value,
                    itemId = IdResources.itemDelivery
                )
            },
            OrderDetailsItem.TitleWithTextClickable(
                title = from.price.title,
                value = from.price.value.orEmpty(),
                itemId = IdResources.itemPayment,
                arguments = bundleOf("orderId" to from.orderNumber.value),
                clickDestination = "de.lanvivex.profile.fragment.history.payment.OrderPaymentFragment"
            ),
            from.rate?.let {
                // A non-empty rate value is shown as a text row; an empty value becomes a rate
                // button keyed by the order number; a null rate adds no row.
                if (it.value.isNotEmpty())
                    OrderDetailsItem.TitleWithText(it.title, it.value, IdResources.itemRate)
                else
                    OrderDetailsItem.RateButton(from.orderNumber.value.orEmpty())
            },
            from.returnButtonTitle?.let { title ->
                OrderDetailsItem.ReturnButton(
                    text = title
                )
            }
        )
        // All order-level rows are wrapped in a single InfoListItem, even when only the payment
        // row remains.
        infoItems.add(OrderInfoItem.InfoListItem(infoItems = infoItemDetails))
        infoItems.addAll(orderItemsList)

        // The id falls back to an empty string when the order number value is null.
        return OrderDetailsUiModel(
            id = from.orderNumber.value.orEmpty(),
            isReorderAvailable = from.isReorderAvailable,
            orderDetailsItems = infoItems.toList(),
            price = from.priceNumber,
            currency = from.currency
        )
    }

    fun OrderPackageUI.toPackageUiModel(
        orderNumber: String,
        packageIndex: Int,
        ordersCount: Int
    ): OrderInfoItem.PackageItem {
        // Throws IllegalArgumentException when logisticNumber is null; its value also feeds the
        // images, package number and tracking rows.
        val logisticNumber = requireNotNull(this.logisticNumber) { "Logistic/PKW order number must be present in a order details model" }
        // The seller and tracking rows appear only when seller and delivery are set; the
        // images-and-status and package number rows are always added.
        val ordersDetailsItems = listOfNotNull(
            seller?.let {
                PackageItem.SoldBy(
                    title = it.label,
                    name = it.name
                )
            },
            PackageItem.ImagesAndStatus(
                orderNumber = orderNumber,
                packageLogisticId = logisticNumber.value,
                trackingNumber = delivery?.trackingNumber,
                articles = articles,
                statuses = statuses
            ),
            PackageItem.PackageNumber(
                title = logisticNumber.title,
                packageNumber = logisticNumber.value
            ),
            delivery?.let {
                PackageItem.TrackingNumber(
                    trackingNumber = it.trackingNumber,
                    trackingUrl = it.trackingUrl,
                    packageNumber = logisticNumber.value,
                    iconUrl = it.iconUrl
                )
            }
        )

        // packagesCount is the size of the whole order's package list, not this package's row
        // count.
        return OrderInfoItem.PackageItem(
            packagesCount = ordersCount,
            packageIndex = packageIndex,
            infoItems = ordersDetailsItems
        )
    }
}
