/*
 * Builds a payment request from one id, runs it through the inherited remote source and returns a
 * Kotlin Result instead of notifying. A success carries the mapped payment methods plus optional
 * 3-D Secure data, and a failure carries the request's exception unchanged.
 */
package app.payment8

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.payment.PlusPaymentRequestBuilder
import de.lanvivex.core.models.api.response.PaymentResponse
import de.lanvivex.domain.payment.data.PaymentResult
import de.lanvivex.domain.payment.mapper.ThreeDSecureEntityMapper
import de.lanvivex.domain.summary.mapper.PaymentUIMapper

// Requests the payment methods for an address and maps them to UI models.
class PaymentListService : BaseCoroutinePresenter() {

    /**
     * Both mappers are created lazily without locking, each after a MapperModule is constructed.
     */
    private val paymentUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(PaymentUIMapper::class.java)
    }

    private val threeDSecureMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ThreeDSecureEntityMapper::class.java)
    }

    suspend fun fetchPayments(actionId: Long): Result<PaymentResult> {
        // The actionId parameter is sent as the address id.
        val request = PlusPaymentRequestBuilder()
            .addressId(actionId)
            .build()

        return when (val requestResult = remoteSource.requestSuspend(request)) {
            is ApiSuccess<*> -> {
                val body = requestResult.value as PaymentResponse
                // Entries the mapper turns into null are dropped, so three response entries with
                // one unmappable one give a list of two.
                val items = body.data.mapNotNull { paymentUIMapper.mapPayment(it) }
                // Missing 3-D Secure data gives null without calling the mapper.
                val securityData = body.threeDSecure?.let { threeDSecureMapper.mapToUi(it) }
                Result.success(PaymentResult(items, securityData))
            }
            is Failure<*> -> {
                val errorWrapper = requestResult.exception
                Result.failure(errorWrapper)
            }
        }
    }
}
