package payment.response

/** A parsed answer to a payment confirmation. */
interface PaymentConfirmResponse
