package de.lanvivex.domain.profile.share.data

import base.BaseResult

/**
 * Omitted arguments fall back to the euro ISO code and sign.
 */
class CurrencyResult(
    val iso: String = "EUR",
    val sign: String = "€"
) : BaseResult()
