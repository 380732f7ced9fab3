/*
 * Submits a payment for a billing and a shipping address, with optional articles, through the
 * given TyreSearchSource and turns the response into checkout payment UI models. On success the
 * mapped 3-D Secure data is stored in a ThreeDSecureRepository before the result is returned. On
 * failure the exception is returned and a domain error is recorded in lastError. The mappers and
 * the repository are created lazily on first use.
 */
package app.payment8

import app.api2.ApiSuccess
import app.api2.Failure
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.paylink.data.ThreeDSecureRepository
import app.bridge2.TyreSearchSource
import app.retry2.TimestampedAttempt
import de.lanvivex.core.models.api.request.payment.PaymentRequest
import de.lanvivex.core.models.api.request.payment.PaymentRequestBuilder
import de.lanvivex.core.models.api.response.PaymentResponse
import de.lanvivex.domain.api.error.ApiErrorMapper
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper
import de.lanvivex.domain.payment.data.PaymentListResult
import de.lanvivex.domain.payment.mapper.ThreeDSecureEntityMapper

class PaymentProcessor(
    private val repository: TyreSearchSource
) {

    private val checkoutMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CheckoutDataMapper::class.java)
    }

    /**
     * These use the default synchronized lazy, unlike checkoutMapper, and are public, so callers
     * reach the same instances used for saving.
     */
    val threeDSecureMapper by lazy { createThreeDSecureMapper() }
    val threeDSecureHelper by lazy { createThreeDSecureHelper() }

    companion object {
        private fun createThreeDSecureMapper(): ThreeDSecureEntityMapper {
            MapperModule()
            return ServiceLocator.getMapper(ThreeDSecureEntityMapper::class.java)
        }

        @JvmStatic
        private fun createThreeDSecureHelper(): ThreeDSecureRepository {
            return ThreeDSecureRepository()
        }
    }

    /**
     * Set only on failure and never cleared by a later success, so it may describe an older call.
     */
    var lastError: ApiException? = null
        private set

    suspend fun submitPayment(
        billingId: Long,
        shippingId: Long,
        articles: List<TimestampedAttempt>?,
        securityDelivery: Boolean
    ): kotlin.Result<PaymentListResult> {

        // Each attempt becomes an article from its timestamp and attempt; null articles stay null,
        // while an empty list gives an empty list.
        val articleList = articles?.map {
            PaymentRequest.Article(it.timestampMillis, it.attempt)
        }

        val request = PaymentRequestBuilder()
            .billingAddressId(billingId)
            .shippingAddressId(shippingId)
            .articles(articleList)
            .securityDelivery(securityDelivery)
            .build()

        // Requests go through the injected source rather than an inherited one.
        return when (val result = repository.execute(request)) {
            is ApiSuccess<*> -> {
                val body = result.value as PaymentResponse

                // Mapped before saving, so a response without 3-D Secure data saves null.
                val threeD = body.threeDSecure?.let { threeDSecureMapper.mapToUi(it) }
                val mappedPayments = body.data.map { checkoutMapper.toPaymentUI(it) }

                threeDSecureHelper.saveThreeDSecureInfo(threeD)

                kotlin.Result.success(
                    PaymentListResult(
                        mappedPayments,
                        threeD,
                        body.message
                    )
                )
            }

            is Failure<*> -> {
                val exception = result.exception
                // The domain error is kept for callers, the failure carries the original exception.
                lastError = ApiErrorMapper.toDomainError(exception)
                kotlin.Result.failure(exception)
            }
        }
    }
}
