/*
 * Presenter result pairing a group title with a nullable car type list.
 */
package de.lanvivex.domain.cars.data.result

import de.lanvivex.domain.cars.data.CarTypeUI
import app.core2.PresenterResult

class CarTypeResult(
    val title: String,
    val types: List<CarTypeUI>?
) : PresenterResult()
