/*
 * Presenter result carrying a mutable list of CountryUI entries.
 */
package de.lanvivex.domain.country.data

import app.core2.PresenterResult

data class ShippingCountryResult(
    val countries: MutableList<CountryUI>
): PresenterResult()
