/*
 * Sends a recalculate-subscription request for the given ids and payment through the inherited
 * remote source. On success it maps the response to a checkout result, and on failure it wraps a
 * domain error in FailedResult.
 */
package plus.subscription

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.core2.PresenterResult
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.plus.RecalculateSubscriptionRequestBuilder
import de.lanvivex.core.models.api.response.plus.CheckoutPlusResponse
import de.lanvivex.domain.api.error.ApiErrorMapper
import de.lanvivex.domain.plus.mapper.CheckoutPlusResultMapper
import error.FailedResult

class RecalculateSubscriptionUseCase : BaseCoroutinePresenter() {


    /**
     * Constructs a MapperModule, then fetches the mapper from ServiceLocator on first use; the
     * cast throws on a mismatched type.
     */
    private val resultMapper: CheckoutPlusResultMapper by lazy {
        MapperModule()
        val mapper: Mapper = ServiceLocator.getMapper(CheckoutPlusResultMapper::class.java)
        mapper as CheckoutPlusResultMapper
    }

    suspend fun recalculateSubscription(id: Int, addressId: Long, paymentId: String): PresenterResult {
        val request = RecalculateSubscriptionRequestBuilder()
            .id(id)
            .addressId(addressId)
            .paymentId(paymentId)
            .build()

        // The failure path needs no looked-up mapper, because ApiErrorMapper is called directly
        // and its error is wrapped in FailedResult.
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> resultMapper.toCheckoutResult(result.data as CheckoutPlusResponse)
            is Failure -> FailedResult(
                ApiErrorMapper.toDomainError(result.exception)
            )
        }
    }
}
