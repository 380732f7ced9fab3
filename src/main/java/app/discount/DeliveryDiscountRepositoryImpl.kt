/*
 * Asks the backend whether a delivery discount is available for optional shipping and billing
 * address ids, and exposes the answer as a Flow of DeliveryDiscountResult. The request is built
 * and handed to remoteSource.requestFlow. Every emitted response is then mapped: successes go
 * through mapResponseData, and failures become Fail via ApiErrorMapper. Finally, withCounter wraps
 * the flow.
 */
package app.discount

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.newuseroffers.DeliveryDiscountAvailabilityRequestBuilder
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferDeliveryDiscountResponse
import de.lanvivex.domain.api.error.ApiErrorMapper
import de.lanvivex.domain.newly.user.offers.interactor.data.DeliveryDiscountResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeliveryDiscountRepositoryImpl : BaseCoroutinePresenter(),
    DiscountAvailabilityApi {

    override fun checkDiscountAvailability(
        shippingAddressId: Long?,
        billingAddressId: Long?
    ): Flow<DeliveryDiscountResult> {
        val flow = DeliveryDiscountAvailabilityRequestBuilder()
            .shippingAddressId(shippingAddressId)
            .billingAddressId(billingAddressId)
            .build()
            .let { request -> remoteSource.requestFlow(request) }

        return flow
            .map { response ->
                when (response) {
                    is ApiSuccess -> mapResponseData(response.value.data)
                    is Failure -> DeliveryDiscountResult.Fail(ApiErrorMapper.toDomainError(response.exception))
                }
            }
            .withCounter()
    }

    private fun mapResponseData(
        data: NewUserOfferDeliveryDiscountResponse.Data
    ): DeliveryDiscountResult = if (data.isAvailable)
        /**
         * A false isAvailable yields Unavailable. A missing reason, or a missing title or message,
         * turns into an empty string, so the result never carries null text.
         */
        DeliveryDiscountResult.Available
    else
        DeliveryDiscountResult.Unavailable(
            title = data.reason?.title.orEmpty(),
            message = data.reason?.message.orEmpty(),
        )
}
