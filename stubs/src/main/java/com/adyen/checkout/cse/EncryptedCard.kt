// Stand-in for Adyen client-side encryption (not served): the card fields as they are sent. The stand-in has no
// Adyen key scheme, so CardEncrypter hands the fields on as they were given.
package com.adyen.checkout.cse

class EncryptedCard(
    val encryptedCardNumber: String?,
    val encryptedExpiryMonth: String?,
    val encryptedExpiryYear: String?,
    val encryptedSecurityCode: String?,
)

class UnencryptedCard(val number: String?, val expiryMonth: String?, val expiryYear: String?, val cvc: String?) {
    class Builder {
        private var number: String? = null
        private var expiryMonth: String? = null
        private var expiryYear: String? = null
        private var cvc: String? = null

        fun setNumber(value: String) = apply { number = value }
        fun setExpiryDate(month: String, year: String) = apply { expiryMonth = month; expiryYear = year }
        fun setCvc(value: String) = apply { cvc = value }
        fun build() = UnencryptedCard(number, expiryMonth, expiryYear, cvc)
    }
}

object CardEncrypter {
    @JvmStatic
    fun encryptFields(card: UnencryptedCard, publicKey: String) =
        EncryptedCard(card.number, card.expiryMonth, card.expiryYear, card.cvc)
}
