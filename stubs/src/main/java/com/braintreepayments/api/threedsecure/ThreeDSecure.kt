// Stand-in for the Braintree v5 3D Secure SDK (not served): every card asks for a challenge, and the challenge is
// not completed (the result is Cancel) unless a test sets ThreeDSecureLauncher.approve.
package com.braintreepayments.api.threedsecure

import android.content.Context
import androidx.fragment.app.Fragment
import com.braintreepayments.api.card.CardNonce

class ThreeDSecurePostalAddress(
    val givenName: String? = null,
    val surname: String? = null,
    val streetAddress: String? = null,
    val extendedAddress: String? = null,
    val locality: String? = null,
    val postalCode: String? = null,
    val countryCodeAlpha2: String? = null,
    val phoneNumber: String? = null,
)

class ThreeDSecureAdditionalInformation(val shippingAddress: ThreeDSecurePostalAddress? = null)

class ThreeDSecureRequest(
    val nonce: String,
    val amount: String,
    val email: String? = null,
    val billingAddress: ThreeDSecurePostalAddress? = null,
    val additionalInformation: ThreeDSecureAdditionalInformation? = null,
)

sealed class ThreeDSecurePaymentAuthRequest {
    class ReadyToLaunch(val request: ThreeDSecureRequest) : ThreeDSecurePaymentAuthRequest()
    class LaunchNotRequired(val nonce: CardNonce) : ThreeDSecurePaymentAuthRequest()
    class Failure(val error: Exception) : ThreeDSecurePaymentAuthRequest()
}

class ThreeDSecurePaymentAuthResult(val request: ThreeDSecureRequest, val approved: Boolean)

sealed class ThreeDSecureResult {
    class Success(val nonce: CardNonce) : ThreeDSecureResult()
    object Cancel : ThreeDSecureResult()
    class Failure(val error: Exception) : ThreeDSecureResult()
}

class ThreeDSecureClient(context: Context, private val authorization: String) {
    /**
     * Does no lookup, unlike Braintree's client: every request comes back ReadyToLaunch, never
     * LaunchNotRequired.
     */
    fun createPaymentAuthRequest(
        context: Context,
        request: ThreeDSecureRequest,
        callback: (ThreeDSecurePaymentAuthRequest) -> Unit,
    ) = callback(ThreeDSecurePaymentAuthRequest.ReadyToLaunch(request))

    /**
     * Calls no gateway; on approval it hands back the request's own nonce string.
     */
    fun tokenize(result: ThreeDSecurePaymentAuthResult, callback: (ThreeDSecureResult) -> Unit) =
        callback(if (result.approved) ThreeDSecureResult.Success(CardNonce(result.request.nonce)) else ThreeDSecureResult.Cancel)
}

class ThreeDSecureLauncher(fragment: Fragment, private val callback: (ThreeDSecurePaymentAuthResult) -> Unit) {
    /**
     * Shows no challenge screen; approve decides the result at once.
     */
    fun launch(request: ThreeDSecurePaymentAuthRequest.ReadyToLaunch) =
        callback(ThreeDSecurePaymentAuthResult(request.request, approve))

    companion object {
        /** Set by a test to have the shopper pass the challenge. */
        @JvmStatic
        var approve = false
    }
}
