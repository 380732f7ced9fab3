/*
 * Payment outcomes; FallbackWebViewActivity treats None as not ending the page.
 */
package de.lanvivex.payment.chrome

sealed class PaymentResult2 {
    data object Success : PaymentResult2()

    class Failed(val title: String? = null, val message: String? = null, val details: String? = null): PaymentResult2()

    data object Cancel: PaymentResult2()

    data object None: PaymentResult2()
}
