/*
 * Two payment request shapes share one sealed type, so an exhaustive when must handle both a new
 * card and a saved card referenced by alias.
 */
package adyen.payment.models

sealed interface PaymentDetails2 {
    data class CardModel(
        val orderId: String,
        val paylinkId: Long?,
        val cardData: EncryptedCard,
        val saveCard: Boolean,
        val cardHolder: String,
        val threeDS2SdkVersion: String
    ) : PaymentDetails2 {

        /**
         * Four card fields kept as separate strings, nested under CardModel.
         */
        data class EncryptedCard(
            val encryptedCardNumber: String,
            val encryptedExpiryMonth: String,
            val encryptedExpiryYear: String,
            val encryptedSecurityCode: String
        )
    }

    data class SavedCardModel(
        val orderId: String,
        val paylinkId: Long?,
        val cardAlias: String,
        val threeDS2SdkVersion: String
    ) : PaymentDetails2
}
