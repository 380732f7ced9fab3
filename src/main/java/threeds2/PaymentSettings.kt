package threeds2

/**
 * What the payments need to know of the 3DS2 SDK: its version, sent with a card payment.
 */
interface PaymentSettings {
    val sdkVersion: String
}
