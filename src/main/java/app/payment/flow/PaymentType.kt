package app.payment.flow

/**
 * The way an order is paid; its name travels in parcels.
 */
enum class PaymentType {
    NONE,
    CREDIT_CARD,
    CREDIT_CARD_BRAINTREE,
    CREDIT_CARD_SAVED_BRAINTREE,
    CREDIT_CARD_ADYEN,
    CREDIT_CARD_SAVED_ADYEN,
    PAYPAL,
    PAYPAL_CHECKOUT,
    PAYPAL_SUBSCRIBE,
    PAYPAL_PAYLINK,
    PAY_PAL_ADYEN,
    ZENLERIO_ADYEN,
    GOOGLE,
    WEB,
    DEPOSIT,
    BANK,
}
