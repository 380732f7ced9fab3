/*
 * Converts parts of order history responses (order numbers, payment totals, info blocks, annotated
 * text and bank details) into title and value pairs for display. Most helpers replace an empty
 * server title with a text from the ResourcesProvider passed in, so callers must supply one on
 * each call. Subclasses build whole OrderUI objects through the two abstract methods and can reuse
 * these helpers for the pieces.
 */
package de.lanvivex.domain.profile.history.mapper

import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.orderhistory.Info
import de.lanvivex.core.models.api.response.orderhistory.OrderNumber
import de.lanvivex.core.models.api.response.orderhistory.PaymentDetails
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse
import de.lanvivex.domain.profile.history.data.marketplace.OrderUI
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper
import locator.ServiceLocator
import app.data.mapping.Mapper
import app.mappers.PriceModelMapper2
import resources.ResourcesProvider

abstract class HistoryOrderMapper : Mapper {
    abstract fun mapOrderUi(order: OrderDetailsResponse.Order, resourcesProvider: ResourcesProvider) : OrderUI
    abstract fun mapOrders(orders: List<OrdersHistoryResponse.Data.Order>, resourcesProvider: ResourcesProvider) : List<OrderUI>
    
    /**
     * Returns null for a null order or a missing number. Because all() is true on an empty list,
     * an order with no packages also loses its number. A single package whose seller is null keeps
     * it.
     */
    fun mapOrdersListNumber(order: OrdersHistoryResponse.Data.Order?, resourcesProvider: ResourcesProvider) : ValueWithTitle<String>? {
        return order?.let {
            // No order number when every package has a seller without an id
            it.orderNumber?.takeUnless { _ -> it.packages.all { pkg -> pkg.seller.let { seller -> seller != null && seller.id == null } } }?.let { orderNumber->
                ValueWithTitle(title = orderNumber.title.ifEmpty { resourcesProvider.orderNumberTitle() }, value = orderNumber.value)
            }
        }
    }

    /**
     * Applies the same rule as the list variant to the details response type.
     */
    fun mapOrderDetailsNumber(order: OrderDetailsResponse.Order?, resourcesProvider: ResourcesProvider) : ValueWithTitle<String>? {
        return order?.let {
            // No order number when every package has a seller without an id
            it.orderNumber?.takeUnless { _ -> it.packages.all { pkg -> pkg.seller.let { seller -> seller != null && seller.id == null } } }?.let { orderUINumber->
                ValueWithTitle(title = orderUINumber.title.ifEmpty { resourcesProvider.orderNumberTitle() }, value = orderUINumber.value)
            }
        }
    }

    fun mapOrderNumber(orderNumber: OrderNumber, resourcesProvider: ResourcesProvider) : ValueWithTitle<String> {
        return ValueWithTitle(title = orderNumber.title.ifEmpty { resourcesProvider.orderNumberTitle() }, value = orderNumber.value)
    }

    fun mapPaymentDetails (paymentDetails: PaymentDetails, resourcesProvider: ResourcesProvider) : ValueWithTitle<String> {
        // A new PriceModelMapper2 is made on each call to format the total.
        return ValueWithTitle(title = paymentDetails.title.ifEmpty { resourcesProvider.paymentTitle() },
            value = PriceModelMapper2().formattedPrice(paymentDetails.total))
    }

    /**
     * A null input, or a null result from the AnnotatedStringMapper found through the
     * ServiceLocator, gives null. A mapped result with empty text gets the default text and keeps
     * its other fields via copy.
     */
    fun mapAnnotatedString (annotatedString: AnnotatedString?, resourcesProvider: ResourcesProvider) : AnnotatedStringUI? {
        val annotatedStringUI: AnnotatedStringUI? = annotatedString?.let { ServiceLocator.getService(
            AnnotatedStringMapper::class.java).mapItem(it) }
        if(annotatedStringUI!=null) {
            if(annotatedStringUI.text.isEmpty()){
                return annotatedStringUI.copy(text = resourcesProvider.defaultText())
            } else {
                return annotatedStringUI
            }
        }
        return annotatedStringUI
    }

    /**
     * The value is passed through even when empty. Only the title has a fallback.
     */
    fun mapInfo(info: Info?, resourcesProvider: ResourcesProvider) : ValueWithTitle<String>? {
        return info?.let {
            ValueWithTitle(title = it.title.ifEmpty { resourcesProvider.infoTitle() }, value = it.value)
        }
    }

    /**
     * Works like mapInfo but falls back to a different resource title.
     */
    fun mapInfoFallback(info: Info?, resourcesProvider: ResourcesProvider) : ValueWithTitle<String>? {
        return info?.let {
            ValueWithTitle(title = it.title.ifEmpty { resourcesProvider.infoFallbackTitle() }, value = it.value)
        }
    }

    /**
     * Unlike the other helpers, this one keeps an empty title as it is, and the link becomes the
     * value.
     */
    fun mapBankDetails(bankDetails: OrdersHistoryResponse.Data.Order.BankDetails?) : ValueWithTitle<String>? {
        return bankDetails?.let{
            ValueWithTitle(title = it.title, value = it.link)
        }
    }

}
