// Stand-in for the Braintree v5 card SDK (not served): tokenizes a card into a nonce on this machine, keeping the card
// behind each nonce (as Braintree's gateway does for the merchant's server); the card is charged only where the app
// sends that nonce on.
package com.braintreepayments.api.card

import android.content.Context
import java.util.UUID

class Card(
    val cardholderName: String? = null,
    val number: String? = null,
    val cvv: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
)

class CardNonce(val string: String)

sealed class CardResult {
    class Success(val nonce: CardNonce) : CardResult()
    class Failure(val error: Exception) : CardResult()
}

fun interface CardTokenizeCallback {
    fun onCardResult(cardResult: CardResult)
}

class CardClient(context: Context, private val authorization: String) {
    fun tokenize(card: Card, callback: CardTokenizeCallback) {
        val result = if (card.number.isNullOrEmpty()) {
            CardResult.Failure(IllegalArgumentException("Card number is required"))
        } else {
            CardResult.Success(CardNonce("tokencc_" + UUID.randomUUID()).also { cards[it.string] = card })
        }
        callback.onCardResult(result)
    }

    companion object {
        /** The card behind each nonce issued, by nonce. */
        @JvmStatic
        val cards: MutableMap<String, Card> = java.util.concurrent.ConcurrentHashMap()
    }
}
