/*
 * Presenter result carrying a country list plus a separate default country.
 */
package de.lanvivex.domain.country.data

import app.core2.PresenterResult

data class CountryResult(
    val data: List<CountryUI>,
    val defaultCountry: CountryUI
) : PresenterResult()
