/*
 * Presenter result carrying the list of titled car type groups.
 */
package de.lanvivex.domain.cars.data.result

import app.core2.PresenterResult

class CarTypeListResult(val data: List<CarTypeResult>) : PresenterResult()
