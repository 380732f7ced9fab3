/*
 * Wraps a single nonce string as a presenter result for the tokenize step.
 */
package de.lanvivex.domain.braintree.data

import app.core2.PresenterResult

data class CardBraintreeTokenizeResult(
    val nonce: String
) : PresenterResult()
