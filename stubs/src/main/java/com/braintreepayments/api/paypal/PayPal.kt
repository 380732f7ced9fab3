// Stand-in for the Braintree v5 PayPal SDK (not served): the PayPal sheet is launched, and the shopper comes back
// without approving (NoResult) unless a test sets PayPalLauncher.approve.
package com.braintreepayments.api.paypal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.core.PostalAddress
import java.util.UUID

enum class PayPalPaymentIntent { AUTHORIZE }

enum class PayPalPaymentUserAction { USER_ACTION_COMMIT }

abstract class PayPalRequest(val hasUserLocationConsent: Boolean) {
    var localeCode: String? = null
    var billingAgreementDescription: String? = null
}

class PayPalCheckoutRequest(val amount: String, hasUserLocationConsent: Boolean) : PayPalRequest(hasUserLocationConsent) {
    var currencyCode: String? = null
    var intent: PayPalPaymentIntent? = null
    var userAction: PayPalPaymentUserAction? = null
    var shippingAddressRequired = false
    @set:JvmName("setIsShippingAddressRequired")
    var isShippingAddressRequired by ::shippingAddressRequired
    var shippingAddressOverride: PostalAddress? = null
}

class PayPalVaultRequest(hasUserLocationConsent: Boolean) : PayPalRequest(hasUserLocationConsent)

class PayPalAccountNonce(
    val string: String, val email: String?, val phone: String?, val shippingAddress: PostalAddress = PostalAddress()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes no shipping address, so a nonce read back from a parcel has an empty one; Braintree's
     * nonce parcels it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
        dest.writeString(email)
        dest.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayPalAccountNonce> {
            override fun createFromParcel(source: Parcel) =
                PayPalAccountNonce(source.readString()!!, source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<PayPalAccountNonce>(size)
        }
    }
}

sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch(val request: PayPalRequest) : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

sealed class PayPalPendingRequest {
    class Started(val pendingRequestString: String) : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

sealed class PayPalPaymentAuthResult {
    class Success(val pendingRequestString: String) : PayPalPaymentAuthResult()
    class Failure(val error: Exception) : PayPalPaymentAuthResult()
    object NoResult : PayPalPaymentAuthResult()
}

sealed class PayPalResult {
    class Success(val nonce: PayPalAccountNonce) : PayPalResult()
    object Cancel : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
}

class PayPalClient(context: Context, private val authorization: String, appLinkReturnUrl: Uri, paymentToken: String?) {
    fun createPaymentAuthRequest(context: Context, request: PayPalRequest, callback: (PayPalPaymentAuthRequest) -> Unit) =
        callback(PayPalPaymentAuthRequest.ReadyToLaunch(request))

    /**
     * Calls no gateway, unlike Braintree's client: the nonce is the pending request string after a
     * fixed prefix, with no email or phone.
     */
    fun tokenize(result: PayPalPaymentAuthResult.Success, callback: (PayPalResult) -> Unit) =
        callback(PayPalResult.Success(PayPalAccountNonce("fake-paypal-" + result.pendingRequestString, null, null)))
}

class PayPalLauncher {
    /**
     * Opens no browser, unlike Braintree's launcher; it only returns a random pending request.
     */
    fun launch(activity: Activity, request: PayPalPaymentAuthRequest.ReadyToLaunch): PayPalPendingRequest =
        PayPalPendingRequest.Started(UUID.randomUUID().toString())

    fun handleReturnToApp(pendingRequest: PayPalPendingRequest.Started, intent: Intent): PayPalPaymentAuthResult =
        if (approve) PayPalPaymentAuthResult.Success(pendingRequest.pendingRequestString) else PayPalPaymentAuthResult.NoResult

    companion object {
        /** Set by a test to have the shopper approve the payment in PayPal. */
        @JvmStatic
        var approve = false
    }
}
