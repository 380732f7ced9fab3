/*
 * Builds a create-order-subscription request from ids and payment data, sends it through the
 * inherited remote source and returns a PresenterResult. The result comes from the order-result
 * mapper on success and from the error mapper on failure.
 */
package plus.subscription

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.core2.PresenterResult
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.plus.CreateOrderSubscriptionRequestBuilder
import de.lanvivex.core.models.api.response.OrderCreatePlusResponse
import de.lanvivex.domain.ErrorMapper
import de.lanvivex.domain.plus.mapper.OrderCreatePlusResponseResultMapper

class CreateOrderSubscriptionUseCase : BaseCoroutinePresenter() {

    /**
     * Constructs a MapperModule, then looks the mapper up in ServiceLocator on first use; the cast
     * throws if the registered mapper has another type.
     */
    private val orderCreateResultMapper: OrderCreatePlusResponseResultMapper by lazy {
        MapperModule()
        val mapper: Mapper = ServiceLocator.getMapper(OrderCreatePlusResponseResultMapper::class.java)
        mapper as OrderCreatePlusResponseResultMapper
    }
    /**
     * Resolved the same way as the result mapper, once, on first failure.
     */
    private val errorMapper: ErrorMapper by lazy {
        MapperModule()
        val mapper: Mapper = ServiceLocator.getMapper(ErrorMapper::class.java)
        mapper as ErrorMapper
    }


    /**
     * creditCardAlias may be null and goes to the builder unchanged; the request needs a paymentId.
     */
    suspend fun createOrderSubscription(id: Int, addressId: Long, paymentId: String, creditCardAlias: String?): PresenterResult {
        val request = CreateOrderSubscriptionRequestBuilder()
            .id(id)
            .addressId(addressId)
            .paymentId(paymentId)
            .creditCardAlias(creditCardAlias)
            .build()

        // The when has one branch for ApiSuccess and one for Failure; the data cast throws if the
        // response is not an OrderCreatePlusResponse.
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> orderCreateResultMapper.mapOrderCreatePlusResult(result.data as OrderCreatePlusResponse)
            is Failure -> errorMapper.mapError(result.exception)
        }
    }
}
