/*
 * Presenter result holding both the old and the new CountryUI.
 */
package de.lanvivex.domain.country.data

import app.core2.PresenterResult

class CountrySuccessResult(
    val oldCountry: CountryUI,
    val newCountry: CountryUI
) : PresenterResult()
