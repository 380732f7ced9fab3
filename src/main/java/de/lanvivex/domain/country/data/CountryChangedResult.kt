/*
 * Presenter result that carries the newly chosen country along with the one it replaced.
 */
package de.lanvivex.domain.country.data

import app.core2.PresenterResult

class CountryChangedResult(val country: CountryUI, val oldCountry: CountryUI): PresenterResult()
