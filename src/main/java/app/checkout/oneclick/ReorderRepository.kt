package app.checkout.oneclick

import app.api2.ApiService
import app.api2.await
import app.api2.toResult
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequest
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequestBuilder
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper
import locator.ServiceLocator

/**
 * Places a one-click order for the given article quantities (article id to quantity); the result
 * carries the addresses and payment the order was placed with. The component builds it on the
 * ApiService; OneClickOrderService overrides the call to go through the shared TyreSearchSource.
 */
open class ReorderRepository(private val apiService: ApiService? = null) {

    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CheckoutDataMapper::class.java)
    }

    open suspend fun placeOneClickOrder(
        articles: Map<Long, Int>,
        email: String?
    ): Result<OneClickOrderResult?> {
        val request = OneClickOrderRequestBuilder()
            .articles(articles.map { OneClickOrderRequest.Article(it.key, it.value) })
            .email(email)
            .build()
        return apiService!!.getLastOrderConfig(request.toMap()).await().toResult().map {
            OneClickOrderResult(
                billingAddressId = it.data.billingAddress?.id,
                shippingAddressId = it.data.shippingAddress?.id,
                payment = it.payment?.let(mapper::toPaymentUI),
                guestEmail = it.data.guestEmail,
                paymentType = it.data.payment?.paymentDetails?.paymentType
            )
        }
    }
}
