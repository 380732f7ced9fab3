// Stand-in for the Braintree v5 Google Pay SDK (not served): Google Pay is ready and its sheet opens, and the shopper
// closes it without paying (Cancel) unless a test sets GooglePayLauncher.approve.
package com.braintreepayments.api.googlepay

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID

enum class GooglePayTotalPriceStatus { TOTAL_PRICE_STATUS_FINAL }

class GooglePayRequest(val currencyCode: String, val totalPrice: String, val totalPriceStatus: GooglePayTotalPriceStatus) {
    var environment: String? = null
    var isBillingAddressRequired = false
    var googleMerchantName: String? = null
}

sealed class GooglePayReadinessResult {
    object ReadyToPay : GooglePayReadinessResult()
    object NotReadyToPay : GooglePayReadinessResult()
}

sealed class GooglePayPaymentAuthRequest {
    class ReadyToLaunch(val request: GooglePayRequest) : GooglePayPaymentAuthRequest()
    class Failure(val error: Exception) : GooglePayPaymentAuthRequest()
}

class GooglePayPaymentAuthResult(val approved: Boolean)

class GooglePayCardNonce(val string: String)

sealed class GooglePayResult {
    class Success(val nonce: GooglePayCardNonce) : GooglePayResult()
    object Cancel : GooglePayResult()
    class Failure(val error: Exception) : GooglePayResult()
}

class GooglePayClient(context: Context, private val authorization: String) {
    fun isReadyToPay(context: Context, callback: (GooglePayReadinessResult) -> Unit) = callback(GooglePayReadinessResult.ReadyToPay)

    fun createPaymentAuthRequest(request: GooglePayRequest, callback: (GooglePayPaymentAuthRequest) -> Unit) =
        callback(GooglePayPaymentAuthRequest.ReadyToLaunch(request))

    fun tokenize(result: GooglePayPaymentAuthResult, callback: (GooglePayResult) -> Unit) =
        callback(if (result.approved) GooglePayResult.Success(GooglePayCardNonce("fake-google-pay-" + UUID.randomUUID())) else GooglePayResult.Cancel)
}

class GooglePayLauncher(fragment: Fragment, private val callback: (GooglePayPaymentAuthResult) -> Unit) {
    fun launch(request: GooglePayPaymentAuthRequest.ReadyToLaunch) = callback(GooglePayPaymentAuthResult(approve))

    companion object {
        /** Set by a test to have the shopper pay in the Google Pay sheet. */
        @JvmStatic
        var approve = false
    }
}
