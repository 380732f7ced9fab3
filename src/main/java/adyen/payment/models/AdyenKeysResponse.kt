/*
 * Carries two required strings: an encryption public key and a client key.
 */
package adyen.payment.models

data class AdyenKeysResponse(
    val encryptionPublicKey: String,
    val clientKey: String
)
