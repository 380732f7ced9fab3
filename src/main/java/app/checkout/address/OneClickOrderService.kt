/*
 * Places a one-click order by turning cart articles and an email into a OneClickOrderRequest and
 * sending it with remoteSource.requestSuspend. On ApiSuccess it stores the response's ThreeDSecure
 * info and returns a OneClickOrderResult of address ids, payment, email and payment type. A
 * Failure is reported through notifyResult and yields null. The repository and mapper are created
 * lazily by the companion's factory functions.
 */
package app.checkout.address

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import app.paylink.data.ThreeDSecureRepository
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequest
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequestBuilder
import de.lanvivex.domain.checkout.data.OneClickOrderResult
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper
import de.lanvivex.domain.payment.data.mapTo
import locator.ServiceLocator
import oneclick.CartArticle

internal class OneClickOrderService : BaseCoroutinePresenter(), WishlistInteractor {

    /**
     * Both lazies use the default synchronized mode, so each helper is created once even when
     * first used from several threads.
     */
    private val cartServiceLazy = lazy { createCartService() }
    private val checkoutMapper = lazy { createCheckoutDataMapper() }

    private val mapper: CheckoutDataMapper get() = checkoutMapper.value
    val cartService: ThreeDSecureRepository get() = cartServiceLazy.value

    override suspend fun placeOneClickOrder(
        items: List<CartArticle>,
        email: String?
    ): OneClickOrderResult? {
        val builder = OneClickOrderRequestBuilder()
        // Each CartArticle becomes one request Article carrying its itemId and itemVersion, in
        // list order.
        val articles = items.map { OneClickOrderRequest.Article(it.itemId, it.itemVersion) }
        builder.articles(articles)
        builder.email(email)
        val request = builder.build()

        val done = remoteSource.requestSuspend(request)
        if (done is ApiSuccess) {
            val response = done.value
            // The ThreeDSecure info is saved before the result is built. When the response has
            // none, mapTo is skipped and null is passed to saveThreeDSecureInfo.
            cartService.saveThreeDSecureInfo(response.threeDSecure?.mapTo())

            return OneClickOrderResult(
                billingId = response.data.billingAddress?.id,
                shippingId = response.data.shippingAddress?.id,
                payment = mapper.toPaymentUI(response.payment),
                email = response.data.guestEmail,
                paymentType = response.data.payment?.paymentDetails?.paymentType
            )
        }
        // A result that is neither ApiSuccess nor Failure also reaches the null return, but
        // without a notifyResult call.
        if (done is Failure) notifyResult(ApiErrorWrapper(done.exception))
        return null
    }

    companion object {

        private fun createCheckoutDataMapper(): CheckoutDataMapper {
            MapperModule()
            return ServiceLocator.getMapper(CheckoutDataMapper::class.java)
        }

        private fun createCartService(): ThreeDSecureRepository = ThreeDSecureRepository()
    }
}
