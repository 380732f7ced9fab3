/*
 * Places a one-click order. The article map is turned into a request, sent through
 * TyreSearchSource.execute and converted with toResult. A successful OneClickResponse is then
 * flattened into a OneClickOrderResult.
 */
package app.checkout.oneclick

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequest
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequestBuilder
import de.lanvivex.core.models.api.response.order.OneClickResponse
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper

class OneClickOrderService(private val repository: TyreSearchSource) : ReorderRepository() {

    /**
     * Built lazily on first use without synchronization, after a MapperModule is constructed.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CheckoutDataMapper::class.java)
    }

    override suspend fun placeOneClickOrder(
        articles: Map<Long, Int>,
        email: String?
    ): Result<OneClickOrderResult?> {
        val request = OneClickOrderRequestBuilder()
            .articles(articles.map {
                OneClickOrderRequest.Article(it.key, it.value)
            })
            .email(email)
            .build()

        val response = repository.execute(request).toResult()

        return if (response.isSuccess) {
            (response.getOrNull() as OneClickResponse).let {
                Result.success(
                    OneClickOrderResult(
                        billingAddressId = it.data.billingAddress?.id,
                        shippingAddressId = it.data.shippingAddress?.id,
                        payment = it.payment?.let(mapper::toPaymentUI),
                        guestEmail =  it.data.guestEmail,
                        paymentType = it.data.payment?.paymentDetails?.paymentType
                    )
                )
            }
        } else {
            Result.failure(response.exceptionOrNull()!!)
        }
    }
}
