/*
 * Presenter result carrying one list of CountryUI values.
 */
package de.lanvivex.domain.country.data

import app.core2.PresenterResult

data class TopCountryResult(val countries: List<CountryUI>) : PresenterResult()
