/*
 * Runs the same delivery discount availability check as a one-shot suspend call, sending the
 * request through CoreBridge.search and returning a Result instead of a flow. Only the first
 * emitted response is used, and toDiscountResult turns its data into Available or Unavailable.
 */
package app.discount

import app.api2.toResult
import app.bridge2.CoreBridge
import de.lanvivex.core.models.api.request.newuseroffers.DeliveryDiscountAvailabilityRequestBuilder
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferDeliveryDiscountResponse
import de.lanvivex.domain.newly.user.offers.interactor.data.DeliveryDiscountResult
import kotlinx.coroutines.flow.firstOrNull

/**
 * Interactor (use case) module for delivery discount availability check
 */
class DeliveryDiscountUseCase(
    private val repository: CoreBridge
) {

    suspend fun fetchDeliveryDiscount(
        shippingAddressId: Long? = null,
        billingAddressId: Long? = null
    ): Result<DeliveryDiscountResult> {
        val request = DeliveryDiscountAvailabilityRequestBuilder()
            .shippingAddressId(shippingAddressId)
            .billingAddressId(billingAddressId)
            .build()

        // If search completes without emitting, firstOrNull gives null and the call ends in a
        // failure carrying an IllegalArgumentException. A failure from toResult passes through
        // both map steps unchanged.
        return repository
            .search(request)
            .firstOrNull()
            ?.toResult()
            ?.map { (it as NewUserOfferDeliveryDiscountResponse).data }
            ?.map { it.toDiscountResult() }
            ?: Result.failure(IllegalArgumentException("Unknown error"))
    }

    private fun NewUserOfferDeliveryDiscountResponse.Data.toDiscountResult(): DeliveryDiscountResult {
        return if (isAvailable) {
            DeliveryDiscountResult.Available
        }
        else {
            DeliveryDiscountResult.Unavailable(
                title = reason?.title.orEmpty(),
                message = reason?.message.orEmpty()
            )
        }
    }
}
