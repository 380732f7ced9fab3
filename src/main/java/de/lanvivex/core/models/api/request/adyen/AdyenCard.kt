/*
 * Holds one card's four encrypted fields, none of which can be null, and its optional type, brand
 * and holder name.
 */
package de.lanvivex.core.models.api.request.adyen

data class AdyenCard(val type: String?,
                     val encryptedCardNumber: String,
                     val encryptedExpiryMonth: String,
                     val encryptedExpiryYear: String,
                     val encryptedSecurityCode: String,
                     val brand: String?,
                     val holderName: String?)
{

}
