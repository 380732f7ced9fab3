package app.payment.response

/** A parsed answer to a payment's submission. */
interface PaymentMethod2
