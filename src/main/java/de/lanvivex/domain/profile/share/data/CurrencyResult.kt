/*
 * Holds a currency's ISO code and sign, euro by default, as a presenter result.
 */
package de.lanvivex.domain.profile.share.data

import app.core2.PresenterResult

class CurrencyResult(
    val iso: String = "EUR",
    val sign: String = "€"
) : PresenterResult()
