package de.lanvivex.domain.braintree.data

import unnamed.BaseResult

/**
 * Carries only the nonce string, with no other card fields.
 */
data class CardBraintreeTokenizeResult(
    val nonce: String
) : BaseResult()
