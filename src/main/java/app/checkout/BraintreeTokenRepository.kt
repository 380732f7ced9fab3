/*
 * Fetches a Braintree client token from the API with no order or paylink id, giving a Result that
 * holds either the token string or the failure.
 */
package app.checkout

import app.api2.toResult
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.models.api.request.braintree.BraintreeTokenRequestBuilder

class BraintreeTokenRepository(
    private val remoteSource: ApiRequestFactory
) {
    
    suspend fun fetchToken(): Result<String> {
        val braintreeTokenRequest = BraintreeTokenRequestBuilder()
            .orderId(null)
            .paylinkId(null)
            .build()
        return remoteSource.braintreeToken(braintreeTokenRequest).toResult().map { it.token }
    }
}
