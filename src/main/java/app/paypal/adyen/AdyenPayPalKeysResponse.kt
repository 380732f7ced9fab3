/*
 * Carries the encryption public key, client key and Adyen Action for a PayPal payment.
 */
package app.paypal.adyen

import com.adyen.checkout.components.core.action.Action

data class AdyenPayPalKeysResponse(
    val encryptionPublicKey: String,
    val clientKey: String,
    val action: Action
)
