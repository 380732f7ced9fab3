/*
 * Receives redirected payment types; the default body does nothing, so overriding is optional.
 */
package app.payment.flow

interface PaymentRedirectListener {
    fun onRedirectedPayment(redirectedPayment: PaymentType) = Unit
}
