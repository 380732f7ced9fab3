package app.checkout.payment

import android.content.Context
import android.os.Bundle
import analytics.accountplus.PaymentEvent
import app.core2.ScreenView
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.payment.data.ThreeDSecureUI

/**
 * The Plus checkout's payment step as PaymentViewModel drives it: the payment methods for the
 * shipping address, the empty state, 3-D Secure, an address the server rejects, and the steps on.
 */
interface PaymentContract : ScreenView {

    val analyticsParams: PaymentEvent

    val bundle: Bundle

    val activityContext: Context

    fun showPayments(payments: ArrayList<PaymentUI>)

    fun showEmptyState(type: Int)

    fun showErrorMessage(message: String)

    fun showThreeDSecure(threeDSecureUI: ThreeDSecureUI?)

    fun showAddressValidation(exception: AddressbookError)

    fun onProgressDone()

    fun navigateToSummary(bundle: Bundle)

    fun navigateToShipping(bundle: Bundle)
}
