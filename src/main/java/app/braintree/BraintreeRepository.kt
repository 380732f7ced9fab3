/*
 * Wraps payment calls on CoreV2. Each method builds a request, sends it through the suspending
 * remote source and converts the response into a Result, which the caller receives.
 */
package app.braintree

import de.lanvivex.core.CoreV2
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequestBuilder
import de.lanvivex.core.models.api.request.braintree.BraintreeTokenRequestBuilder
import de.lanvivex.core.models.api.request.braintree.CardTokinizeRequestBuilder
import de.lanvivex.core.models.api.response.BraintreeToken
import app.api2.toResult

class BraintreeRepository(
    private val remoteSource: CoreV2
) {
    suspend fun fetchBraintreeToken(orderId: String?, paylinkId: Long?): Result<BraintreeToken> {
        val request = BraintreeTokenRequestBuilder()
            .orderId(orderId)
            .paylinkId(paylinkId)
            .build()
        // Only the token fetch asks for a typed body through execute. The other two methods use
        // requestSuspend and return Result<Any?>.
        return remoteSource.execute<BraintreeToken>(request).toResult()
    }

    suspend fun processBraintreePayment(builder: BraintreeProcessRequestBuilder): Result<Any?> {
        return remoteSource.requestSuspend(builder.build()).toResult()
    }

    suspend fun tokenizeCard(alias: String): Result<Any?> {
        val request = CardTokinizeRequestBuilder().alias(alias).build()
        return remoteSource.requestSuspend(request).toResult()
    }
}
