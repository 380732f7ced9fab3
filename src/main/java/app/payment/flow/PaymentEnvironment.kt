/*
 * Two values naming a payment environment: RELEASE and TEST.
 */
package app.payment.flow

enum class PaymentEnvironment {
    RELEASE,
    TEST,
}
