/*
 * Immutable value holding a required card number and an optional holder name and expiration date.
 */
package app.cardscan2

data class CardRecognitionResultModel(
    val cardNumber: String,
    val cardHolderName: String?,
    val cardExpirationDate: CardExpirationDate?
)
