package webpayment.lifecycle

import de.lanvivex.payment.chrome.PaymentResult2

/** Receives the result of a payment link opened in the browser. */
interface LinkProcessCallback {
    fun onResult(result: PaymentResult2)
}
