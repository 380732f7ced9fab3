package de.lanvivex.domain.talderia.data

import app.core2.PresenterResult
import de.lanvivex.domain.cars.data.UserCarUI

/** The suitable car models of a product, with the user's current car (null when none is chosen). */
data class TaldeRiaResult(
    val currentCar: UserCarUI?,
    val models: List<CarModelUI>
) : PresenterResult()
